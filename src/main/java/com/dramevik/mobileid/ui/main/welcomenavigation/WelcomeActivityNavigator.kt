/*
 * Chooses the welcome screen's next step from the SDK status and reports it through
 * WelcomeActivityAction. An empty wallet starts onboarding, a first enrollment in progress is
 * resumed, and unlock statuses lead to PIN creation. Any other status is only logged.
 */
package com.dramevik.mobileid.ui.main.welcomenavigation

import com.dramevik.mid.MidAppStatus
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.ResumeEnrollment

class WelcomeActivityNavigator(
    private val midSdkStatus: MidSdkStatus,
    private val resumeEnrollment: ResumeEnrollment,
    private val action: WelcomeActivityAction,
    private val pinManager: MidSdkPinManager,
) {
    private val log by LoggerFactory()

    suspend fun navigate() {
        val status = midSdkStatus.status()
        log.d("Welcome navigation with status: $status")
        when (status) {
            MidAppStatus.EMPTY_WALLET -> showEnrollmentTutorial()
            MidAppStatus.FIRST_ENROLLMENT_IN_PROGRESS -> continueEnrollment()
            in MidAppStatus.unlockStatuses -> navigateToCreatePin()
            else -> log.i("Status $status is not handled by WelcomeActivity navigator.")
        }
    }

    private suspend fun showEnrollmentTutorial() {
        action.onActivityNavigation(ActionToStart.ON_BOARDING)
    }

    private suspend fun continueEnrollment() {
        // Any exception from resuming enrollment becomes the ERROR action. A successful resume
        // sends no action from here.
        runCatching { resumeEnrollment.process() }
            .onFailure { action.onActivityNavigation(ActionToStart.ERROR) }
    }

    private suspend fun navigateToCreatePin() {
        // This is the opposite of AppStatusNavigator's check: an existing PIN means nothing
        // starts, so CREATE_PIN is sent only when no PIN exists.
        if (pinManager.isPinCreated()) {
            return
        }
        action.onActivityNavigation(ActionToStart.CREATE_PIN)
    }
}
