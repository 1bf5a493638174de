package com.dramevik.mobileid.sdk.features.enrollment.base;

/**
 * Base type for enrollment results; it holds no state.
 */
public abstract class EnrollmentBase {
    /**
     * The int is ignored.
     */
    public EnrollmentBase(int i) {
        this();
    }

    public EnrollmentBase() {
    }
}
