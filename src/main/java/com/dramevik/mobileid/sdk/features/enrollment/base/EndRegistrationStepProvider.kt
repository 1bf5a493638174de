/*
 * Step provider registered as END_REGISTRATION with priority 0. It ignores the last transaction
 * response and always returns a new EndRegistrationStep.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

internal class EndRegistrationStepProvider : EnrollmentStepProvider {

    override val name: String = "END_REGISTRATION"

    override val priority: Int = 0

    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return EndRegistrationStep()
    }
}
