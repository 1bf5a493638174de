package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep;

/**
 * An enrollment step for retrying that passes null to UiEnrollmentStep and defines nothing else.
 */
public final class RetryEnrollmentStep extends UiEnrollmentStep {

    public RetryEnrollmentStep() {
        super(null);
    }
}
