package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License

class UiEnrollmentFactory internal constructor(
    val license: License,
    private val messageLevelEncryption: MessageEncryptor,
    internal val issuanceBundleFactory: IssuanceSubmission.EnrollmentSubmitter
) {
    fun create(enrollment: Enrollment2) =
        EnrollmentStepHandler(enrollment, license, messageLevelEncryption, issuanceBundleFactory)
}
