/*
 * Step provider named MOBILE_ID_ISSUANCE with priority 1. It ignores the last response and returns
 * a new TertiaryEnrollmentStep.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class MobileIdIssuanceStep: EnrollmentStepProvider {
    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return TertiaryEnrollmentStep()
    }

    override val name: String
        get() = "MOBILE_ID_ISSUANCE"
    override val priority: Int
        get() = 1
}
