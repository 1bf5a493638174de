/*
 * Holds the default enrollment error, an ErrorCode built from code 10100.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mid.sdk.error.code.ErrorCode;

public final class EnrollmentErrors {
    public static final ErrorCode DEFAULT_ERROR = new ErrorCode(10100);
}
