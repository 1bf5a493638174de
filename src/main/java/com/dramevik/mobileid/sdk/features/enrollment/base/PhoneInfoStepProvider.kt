/*
 * Provides a step provider named PHONE_INFO with priority zero that maps every transaction
 * response to an end-of-enrollment step.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

/**
 * Base enrollment step provider for phone info.
 */
class PhoneInfoStepProvider : EnrollmentStepProvider {
    override val name get() = "PHONE_INFO"
    override val priority get() = 0
    /**
     * lastResponse is never read, so each call returns a new EndEnrollmentStep.
     */
    override fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase {
        return EndEnrollmentStep()
    }
}
