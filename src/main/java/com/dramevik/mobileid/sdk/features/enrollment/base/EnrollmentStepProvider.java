package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse;

/**
 * getPriority orders the providers; toEnrollmentStep builds a step from the server response.
 */
public interface EnrollmentStepProvider {

    String getName();

    int getPriority();

    EnrollmentStableBase toEnrollmentStep(TransactionResponse response);
}
