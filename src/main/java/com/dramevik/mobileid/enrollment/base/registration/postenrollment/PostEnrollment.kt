package com.dramevik.mobileid.enrollment.base.registration.postenrollment

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Class responsible for:
 *
 *  - finishing the IPV enrollment and reporting its success
 *  - reporting error if any
 *
 * @property ipvEngine The engine used for interaction with enrollment
 * @property successManagement [EnrollmentCelebrationCenter] listening center for successful enrollment
 * @property crisisManagement [EnrollmentCrisisManagementCenter] listening center for erroneous enrollment
 */
class PostEnrollment(
    val crisisManagement: EnrollmentCrisisManagementCenter,
    val successManagement: EnrollmentCelebrationCenter,
    val ipvEngine: IpvEngine
) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * The delegate supplies the logger, so it is fetched on first use.
     */
    private val log: Logger by MidSdkLoggerFactory()

    /**
     * Method which finishes IPV enrollment
     */
    private suspend fun finishIpvEnrollment(): UiEnrollmentStep {
        // The engine call runs on the IO dispatcher so that blocking work stays off the Main
        // thread this scope uses by default.
        return withContext(Dispatchers.IO) {
            ipvEngine.finishEnrollment()
        }
    }

    /**
     * Method forwards the exception thrown in the enrollment to the crisis management center
     *
     * @param exception the issue which made the enrollment fail
     */
    private fun onError(exception: Exception) {
        log.traceMethod("onError(exception = $exception)")
        crisisManagement.onEnrollmentFailure(exception)
    }

    /**
     * Method which reports the post enrollment has been finished
     */
    private fun onPostEnrollmentFinished() {
        log.traceMethod()
        successManagement.onPostEnrollmentFinished()
    }

    /**
     * Method being called when the post enrollment starts
     */
    private fun onPostEnrollmentStarted() {
        log.traceMethod()
        successManagement.onPostEnrollmentStarted()
    }

    /**
     * Method listening to successful reporting in the post enrollment.
     *
     * @param step the UI enrollment step specifying the state the enrollment finished in
     */
    private fun onSuccess(step: UiEnrollmentStep) {
        // Only the step's class name is logged, not its contents.
        log.traceMethod("onSuccess(step = ${step::class.java.simpleName})")
        successManagement.onSuccess()
    }

    /**
     * Method which finishes the enrollment.
     */
    fun finishEnrollment(): Job = launch {
        log.traceScope {
            try {
                // The success listener is told about start and finish in order; if finishing
                // throws, finished and success are never reported, and only onError reaches the
                // crisis center.
                onPostEnrollmentStarted()
                val step = finishIpvEnrollment()
                onPostEnrollmentFinished()
                onSuccess(step)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (exception: Exception) {
                log.e("Post registration - failed (${exception.message})", exception)
                onError(exception)
            }
        }
    }

}
