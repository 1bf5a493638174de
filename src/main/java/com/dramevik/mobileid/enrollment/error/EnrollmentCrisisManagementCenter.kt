/*
 * Logs enrollment failures and reports each as an ErrorCode to the `CriticalErrorsDepartment`.
 * Both overloads end in `commonErrorProcedure`. The exception variant first maps the exception
 * with `fromException` and logs it with its stack trace.
 */
package com.dramevik.mobileid.enrollment.error

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import enrollment.CriticalErrorsDepartment
import enrollment.LoggerDelegateProvider
import enrollment.fromException

class EnrollmentCrisisManagementCenter(private val criticalErrorsDepartment: CriticalErrorsDepartment) {

    private val log: Logger by LoggerDelegateProvider()

    private fun commonErrorProcedure(errorCode: ErrorCode) {
        criticalErrorsDepartment.report(errorCode)
    }

    fun onEnrollmentFailure(e: Exception) {
        val errorCode = fromException(e)
        log.e("Dispatching Exception with error code: $errorCode", e)
        commonErrorProcedure(errorCode)
    }

    fun onEnrollmentFailure(errorCode: ErrorCode) {
        log.e("Dispatching error with code: $errorCode")
        commonErrorProcedure(errorCode)
    }
}
