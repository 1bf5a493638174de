/*
 * Enum with exactly two constants, ENROLLMENT and AUTHORIZATION, and no fields or methods.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public enum DebugFlags {
    ENROLLMENT,
    AUTHORIZATION
}
