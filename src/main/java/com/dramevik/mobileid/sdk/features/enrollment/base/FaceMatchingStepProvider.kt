package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class FaceMatchingStepProvider : EnrollmentStepProvider {
    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return RetryEnrollmentStep()
    }

    override fun getName(): String {
        return "FACE_MATCHING"
    }

    override fun getPriority(): Int {
        return 0
    }
}
