package com.dramevik.mobileid.sdk.features.enrollment.base;

/**
 * Passes 0 to EnrollmentBase, which discards it.
 */
public final class EmptyChecks extends EnrollmentBase {
    public EmptyChecks() {
        super(0);
    }
}
