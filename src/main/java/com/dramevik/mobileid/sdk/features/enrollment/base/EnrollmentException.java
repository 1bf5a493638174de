/*
 * Checked exception type with no fields, constructors or methods of its own.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class EnrollmentException extends Exception {
}
