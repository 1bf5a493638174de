/*
 * Single-method contract that maps an input string to a formatted string.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface TextFormatter {
    String format(String text);
}
