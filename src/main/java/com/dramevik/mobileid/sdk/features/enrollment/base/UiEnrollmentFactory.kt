package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License

class UiEnrollmentFactory(
    private val license: License,
    private val messageLevelEncryption: MessageEncryptor,
    private val issuanceBundleFactory: IssuanceSubmission.EnrollmentSubmitter
)
