/*
 * InternalStep subclass without members, constructed by passing 0 to its superclass.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class SecondaryEnrollmentStep extends InternalStep {

    public SecondaryEnrollmentStep() {
        super(0);
    }
}
