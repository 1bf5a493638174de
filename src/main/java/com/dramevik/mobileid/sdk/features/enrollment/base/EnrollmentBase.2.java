package com.dramevik.mobileid.sdk.features.enrollment.base;

/**
 * Base type for enrollment classes; it holds no state.
 */
public abstract class EnrollmentBase {

    // The argument is ignored.
    public EnrollmentBase(int marker) {
        this();
    }

    public EnrollmentBase() {
    }
}
