/*
 * UiEnrollmentStep subclass with no members of its own; its only constructor passes null to the
 * superclass constructor.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep;

public final class DefaultUiEnrollmentStep extends UiEnrollmentStep {

    public DefaultUiEnrollmentStep() {
        super(null);
    }
}
