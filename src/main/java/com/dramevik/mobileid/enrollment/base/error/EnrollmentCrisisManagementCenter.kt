/*
 * Turns enrollment failures, given as exceptions or error codes, into ErrorCode values, logs each
 * one at error level, and forwards it to the injected CriticalErrorDispatcher.
 */
package com.dramevik.mobileid.enrollment.base.error

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.sdk.features.enrollment.base.CriticalErrorDispatcher
import com.dramevik.mobileid.sdk.features.enrollment.base.LoggerFactoryProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.toErrorCode

class EnrollmentCrisisManagementCenter internal constructor(
    private val criticalErrorsDepartment: CriticalErrorDispatcher
) {

    private val log: Logger by LoggerFactoryProvider.createLogger()

    /**
     * Both onEnrollmentFailure overloads end here, so each failure is dispatched once, after it is
     * logged.
     */
    private fun commonErrorProcedure(errorCode: ErrorCode) =
        criticalErrorsDepartment.dispatchCriticalError(errorCode)

    fun onEnrollmentFailure(e: Exception) {
        // The mapping from exception to code lives in toErrorCode; the exception itself is still
        // passed to the log alongside the code.
        val errorCode = e.toErrorCode()
        log.e("Dispatching Exception with error code: $errorCode", e)
        commonErrorProcedure(errorCode)
    }

    fun onEnrollmentFailure(errorCode: ErrorCode) {
        log.e("Dispatching error with code: $errorCode")
        commonErrorProcedure(errorCode)
    }

}
