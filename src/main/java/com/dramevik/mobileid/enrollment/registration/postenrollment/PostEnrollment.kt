/*
 * Runs the last enrollment step for the UI: it tells the success center that post-enrollment
 * started, runs the IPV engine's finishEnrollment on the IO dispatcher, then reports finished and
 * success. Any other failure goes to the crisis center instead. The class is its own coroutine
 * scope on Dispatchers.Main, so every finishEnrollment call launches a separate job and all center
 * callbacks run on the main thread. Cancellation is logged and rethrown, and is never reported as
 * an enrollment failure.
 */
package com.dramevik.mobileid.enrollment.registration.postenrollment

import com.dramevik.mobileid.enrollment.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.registration.IpvEngine
import com.dramevik.mobileid.enrollment.registration.UiEnrollmentStep
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostEnrollment(
    private val crisisManagement: EnrollmentCrisisManagementCenter,
    private val successManagement: EnrollmentCelebrationCenter,
    private val ipvEngine: IpvEngine
) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val log by MidSdkLoggerFactory()

    /**
     * Returns the launched Job. If the engine throws, onPostEnrollmentFinished and onSuccess are
     * skipped and only onError runs.
     */
    fun finishEnrollment() = launch {
        log.i("finishEnrollment()")

        try {
            onPostEnrollmentStarted()

            val nextStep = finishIpvEnrollment()

            onPostEnrollmentFinished()
            onSuccess(nextStep)

            log.i("finishEnrollment() - done")
        } catch (cancel: CancellationException) {
            log.w("finishEnrollment() - cancelled")
            // The cancellation catch must come before the Exception catch, or cancelling would be
            // reported to the crisis center as a failure. Rethrowing keeps the job cancelled.
            throw cancel
        } catch (error: Exception) {
            log.e("Send post registration - failed (${error.message})", error)

            onError(error)
        }
    }

    /**
     * Moves the engine call off the main thread. The coroutine resumes on Main with the returned
     * step.
     */
    private suspend fun finishIpvEnrollment() =
        withContext(Dispatchers.IO) { ipvEngine.finishEnrollment() }

    private fun onPostEnrollmentStarted() = log.i("onPostEnrollmentStarted()").run {
        successManagement.onPostEnrollmentStarted()
    }

    private fun onPostEnrollmentFinished() = log.i("onPostEnrollmentFinished()").run {
        successManagement.onPostEnrollmentFinished()
    }

    /**
     * nextStep is used only for the log line; the success center is not given the step.
     */
    private fun onSuccess(nextStep: UiEnrollmentStep) = log.i("onSuccess(step = ${nextStep::class.java.simpleName})").run {
        successManagement.onSuccess()
    }

    private fun onError(exception: Exception) = log.i("onError(exception = $exception)").run {
        crisisManagement.onEnrollmentFailure(exception)
    }
}
