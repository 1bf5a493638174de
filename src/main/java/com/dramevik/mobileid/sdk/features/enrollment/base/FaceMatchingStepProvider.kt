package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class FaceMatchingStepProvider : EnrollmentStepProvider {
    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return RetryEnrollmentStep()
    }

    override val name: String
        get() {
            return "FACE_MATCHING"
        }

    override val priority: Int
        get() {
            return 0
        }
}
