/*
 * Provides an enrollment step named LIVENESS_SESSION_CREATION with priority 0, which maps a
 * transaction response to a secondary enrollment step.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

internal class LivenessSessionCreationStep : EnrollmentStepProvider {
    override val name: String
        get() = "LIVENESS_SESSION_CREATION"

    /**
     * lastResponse is ignored, and each call builds a new SecondaryEnrollmentStep.
     */
    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase = SecondaryEnrollmentStep()

    override val priority: Int
        get() = 0
}
