package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class EmailInfoStepProvider : EnrollmentStepProvider {

    override val name = "EMAIL_INFO"
    override val priority = 0

    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return DefaultUiEnrollmentStep()
    }

}
