/*
 * Step provider registered as GENERIC_OTP with priority 0. It ignores the transaction response and
 * always returns a new PlaceholderEnrollmentStep.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

internal class GenericOtpStepProvider : EnrollmentStepProvider {

    override val name: String = "GENERIC_OTP"

    override val priority: Int = 0

    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return PlaceholderEnrollmentStep()
    }
}
