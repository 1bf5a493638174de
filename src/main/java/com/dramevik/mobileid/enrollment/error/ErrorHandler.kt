package com.dramevik.mobileid.enrollment.error

import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.enrollment.base.error.EnrollmentErrorBroadcast

/** Hands an enrolment screen's error code on to the enrolment's error broadcast, which ends the enrolment's step. */
class ErrorHandler internal constructor(private val broadcast: () -> EnrollmentErrorBroadcast) {
    fun handleError(errorCode: ErrorCode) {
        broadcast().error(errorCode.value)
    }
}
