/*
 * Provider named MID_SELFIE_MATCHING with priority 0. It maps every response to EmptyChecks, which
 * the step handler answers by submitting the portrait.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

class SelfieMatchingStepProvider: EnrollmentStepProvider {
    override val priority: Int = 0
    override val name = "MID_SELFIE_MATCHING"
    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase = EmptyChecks()
}
