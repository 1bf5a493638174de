/*
 * Reports ready only when an enrollment handler can be built and its transaction id provider says
 * isClearable.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class EnrollmentReadyCheck(private val enrollmentCreator: EnrollmentCreator) {

    suspend fun isReady(): Boolean {
        val handler = enrollmentCreator.createEnrollment(emptySet())
        return handler != null && handler.enrollment.transaction.transactionApi.transactionId.isClearable()
    }
}
