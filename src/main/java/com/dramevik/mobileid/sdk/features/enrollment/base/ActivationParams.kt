package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentBiometricProtection
import com.dramevik.mobileid.enrollment.base.registration.InPersonQrCode

class ActivationParams(
    val activationToken: InPersonQrCode,
    val enrollmentBiometricProtection: EnrollmentBiometricProtection
)
