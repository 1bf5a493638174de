/*
 * Step provider named PHONE_OTP with priority 0 that ignores the last transaction response and
 * returns a new StartEnrollmentStep on each call.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

internal class PhoneOtpStepFactory() : EnrollmentStepProvider {

    override val name = "PHONE_OTP"

    override val priority: Int = 0

    override fun toEnrollmentStep(lastResponse: TransactionResponse) = StartEnrollmentStep()
}
