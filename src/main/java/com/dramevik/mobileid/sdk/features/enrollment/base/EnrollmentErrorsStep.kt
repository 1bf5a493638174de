package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep

/**
 * Enrollment step carrying the reported errors.
 */
internal class EnrollmentErrorsStep(
    val errors: List<String> = emptyList(),
) : UiEnrollmentStep()
