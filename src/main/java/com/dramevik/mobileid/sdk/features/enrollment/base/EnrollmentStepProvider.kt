package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse

/**
 * priority orders the providers; toEnrollmentStep builds a step from the server response.
 */
interface EnrollmentStepProvider {

    val name: String

    val priority: Int

    fun toEnrollmentStep(lastResponse: TransactionResponse): EnrollmentStableBase
}
