/*
 * UiEnrollmentStep subclass built with a null constructor argument and no members of its own.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep;

public final class EndRegistrationStep extends UiEnrollmentStep {
    public EndRegistrationStep() {
        super(null);
    }
}
