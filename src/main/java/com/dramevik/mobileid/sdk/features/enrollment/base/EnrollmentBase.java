package com.dramevik.mobileid.sdk.features.enrollment.base;

public abstract class EnrollmentBase extends EnrollmentStableBase {
    /**
     * The int is ignored.
     */
    public EnrollmentBase(int i) {
        this();
    }

    public EnrollmentBase() {
        // Passes null to EnrollmentStableBase.
        super(null);
    }
}
