/*
 * Memberless InternalStep subclass whose constructor hands 0 to the superclass.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class TertiaryEnrollmentStep extends InternalStep {

    public TertiaryEnrollmentStep() {
        super(0);
    }
}
