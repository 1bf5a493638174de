/*
 * InternalStep subclass with no members; its constructor passes 0 to the superclass.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class PlaceholderEnrollmentStep extends InternalStep {

    public PlaceholderEnrollmentStep() {
        super(0);
    }
}
