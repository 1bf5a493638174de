/*
 * Handles a fatal enrollment error by logging the code, sending a failure event with its value,
 * clearing the IPV engine, marking the enrollment as finished unsuccessfully, and finally
 * broadcasting the error code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.enrollment.base.error.EnrollmentErrorBroadcast
import com.dramevik.mobileid.enrollment.base.events.EventSender
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner

internal class CriticalErrorDispatcher(
    private val ipvEngine: IpvEngine,
    private val registrationCleaner: RegistrationCleaner,
    private val errorBroadcast: EnrollmentErrorBroadcast,
    private val eventSender: EventSender,
) {
    private val log by LoggerFactory()

    internal fun dispatchCriticalError(errorCode: ErrorCode) {
        log.e("Dispatching critical error with code: $errorCode")
        eventSender.sendFailureEvent(errorCode.value)
        ipvEngine.clear()
        registrationCleaner.enrollmentFinishedUnsuccessfully()
        // The broadcast runs last, so listeners get the error only after the event is sent and the
        // engine and registration state are cleared.
        errorBroadcast.error(errorCode)
    }
}
