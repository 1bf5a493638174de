/*
 * Enum with three values, TEXT, FLIP and LOADER, and no fields or methods.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public enum DisplayMode {
    TEXT,
    FLIP,
    LOADER
}
