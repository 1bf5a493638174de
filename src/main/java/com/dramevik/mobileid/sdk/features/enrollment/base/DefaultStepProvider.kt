package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class DefaultStepProvider : EnrollmentStepProvider {

    override val name = ""
    override val priority = 0

    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return EnrollmentErrorsStep(SubmissionErrorMapper.extractErrorCodes(lastResponse))
    }

}
