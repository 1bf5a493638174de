/*
 * Reacts to enrollment start and resume events by asking OnBoardingTimeoutDialogStarter to wait
 * and show the timeout dialog. It starts a NEW sequence on start and a NEXT one on resume, but
 * only while the accessibility condition provider reports enabled. The returned coroutine job is
 * kept so finishWaiting can cancel it.
 */
package com.dortavan.eid.ui.onboarding

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkEnrollmentStartListener
import com.dramevik.mobileid.common.accessibility.MidAccessibilityConditionProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter.StartType
import kotlinx.coroutines.Job

class OnBoardingTimeoutDialogWorkerRunner(
    private val onBoardingTimeoutDialogStarter: OnBoardingTimeoutDialogStarter,
    private val midAccessibilityConditionProvider: MidAccessibilityConditionProvider,
) : MidSdkEnrollmentStartListener {

    /**
     * Holds the job from the latest waitAndShowDialog call; each new wait replaces it, and it
     * stays null until the first wait starts.
     */
    private var job: Job? = null

    private val log: Logger by LoggerFactory()

    override suspend fun onStarted() {
        log.d("onStarted()")
        if (midAccessibilityConditionProvider.isEnabled()) {
            waitForFirstDialog()
        }
    }

    override suspend fun onResumed() {
        log.d("onResumed()")
        if (midAccessibilityConditionProvider.isEnabled()) {
            waitForNextDialog()
        }
    }

    fun waitForNextDialog() {
        log.d("waitForNextDialog()")
        job = onBoardingTimeoutDialogStarter.waitAndShowDialog(StartType.NEXT)
    }

    fun finishWaiting() {
        log.d("finishWaiting()")
        // Does nothing when no wait has been started yet.
        job?.cancel()
    }

    private fun waitForFirstDialog() {
        log.d("startFirstDialogWorker()")
        job = onBoardingTimeoutDialogStarter.waitAndShowDialog(StartType.NEW)
    }
}
