/*
 * Reacts to the enrollment SDK's outcome callbacks by ending the onboarding timeout wait,
 * recording an analytics event and moving the user to the matching screen. Success does its
 * follow-up work in a coroutine on the IO dispatcher, so credentials and pending status are
 * refreshed before the success screen opens. Error and cancel run entirely on the caller's thread.
 * The busy and idle callbacks bracket the POST_ENROLLMENT performance trace: busy shows the
 * processing screen and starts the trace, and idle stops it.
 */
package com.dramevik.mobileid.enrollment

import android.content.Context
import android.content.Intent
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogWorkerRunner
import com.dramevik.mid.PendingStatusService
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.Loggers
import com.dramevik.mobileid.accountCancelled.EnrollmentDocumentCancelledActivity
import com.dramevik.mobileid.analytics.events.EnrollmentEvent
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.enrollment.ui.AlreadyEnrolledActivity
import com.dramevik.mobileid.enrollment.ui.EnrollmentProcessingActivity
import com.dramevik.mobileid.enrollment.ui.UnsupportedDeviceActivity
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessActivity
import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity
import com.dramevik.mobileid.error.ErrorDisplayActivity
import com.dramevik.mobileid.error.ForceUpgradeInfoActivity
import com.dramevik.mobileid.error.QrErrorActivationActivity
import com.dramevik.mobileid.monitoring.Monitoring
import com.dramevik.mobileid.monitoring.Trace
import com.dramevik.mobileid.sdk.Enrollment
import com.dramevik.mobileid.sdk.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The scope uses a SupervisorJob, so a failure in one launched block does not cancel the scope for
 * later callbacks. Nothing in this class cancels the scope.
 */
internal class EnrollmentListener(
    private val navigator: Navigator,
    private val context: Context,
    private val enrollmentEvent: EnrollmentEvent,
    private val cancelEnrollmentNavigator: CancelEnrollmentNavigator,
    private val credentialsAdapter: CredentialsAdapter,
    private val pendingStatusService: PendingStatusService,
    private val onBoardingTimeoutDialogWorkerRunner: OnBoardingTimeoutDialogWorkerRunner
) : Enrollment.Listener, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log by Loggers.enrollment()

    override fun onSuccess() {
        log.d("Enrollment success")
        // Called synchronously before the coroutine starts, so the timeout wait ends even if the
        // background work fails.
        onBoardingTimeoutDialogWorkerRunner.finishWaiting()
        // The refresh, pending-status update and event run in sequence, so the success screen
        // opens only after all three return. An exception in any of them skips the navigation.
        launch {
            credentialsAdapter.refresh()
            pendingStatusService.onEnrolledCredential()
            enrollmentEvent.success()
            navigate(EnrollmentSuccessActivity::class.java)
        }
    }

    /**
     * The failure event is recorded before the screen is chosen, whatever the error code is.
     */
    override fun onError(error: Error) {
        log.d("Enrollment error: ${error.code}")
        onBoardingTimeoutDialogWorkerRunner.finishWaiting()
        enrollmentEvent.error()
        // Codes without a match fall through to the generic enrollment error screen; all
        // non-navigating branches start their screen in a new task.
        when (error.code) {
            6038009 -> navigate(UnsupportedDeviceActivity::class.java)
            60332 -> navigate(EnrollmentDocumentCancelledActivity::class.java)
            603341600 -> ErrorDisplayActivity.show(
                context,
                error.code,
                true
            )
            10406 -> navigate(ForceUpgradeInfoActivity::class.java)
            60331 -> navigate(AlreadyEnrolledActivity::class.java)
            50710,
            603404 -> QrErrorActivationActivity.show(
                context,
                error.code,
                true
            )
            else -> {
                EnrollmentErrorDisplayActivity.show(context, error.code, true)
            }
        }
    }

    override fun onEnrollmentIdle() {
        Monitoring.performance.stopTrace(Trace.Name.POST_ENROLLMENT)
    }

    /**
     * The cancel destination and its intent flags are left entirely to cancelEnrollmentNavigator.
     */
    override fun onCancel() {
        log.d("Enrollment cancelled")
        onBoardingTimeoutDialogWorkerRunner.finishWaiting()
        enrollmentEvent.cancel()
        cancelEnrollmentNavigator.navigate()
    }

    override fun onEnrollmentBusy() {
        // Navigation happens before the trace starts, so the processing screen is shown whether or
        // not monitoring works.
        navigate(EnrollmentProcessingActivity::class.java)
        Monitoring.performance.startTrace(Trace.Name.POST_ENROLLMENT)
    }

    /**
     * Each screen opened this way uses FLAG_ACTIVITY_NO_HISTORY, so it leaves the back stack once
     * the user navigates away from it.
     */
    private fun navigate(destination: Class<*>) {
        navigator.navigate(destination, extras = {
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        })
    }
}
