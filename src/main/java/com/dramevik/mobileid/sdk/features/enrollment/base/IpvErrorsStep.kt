package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep

internal class IpvErrorsStep(val ipvErrors: List<EnrollmentError>) : UiEnrollmentStep()
