/*
 * Runs the passive face capture scene on top of the base face controller. When the preview starts,
 * it handles vertical tilt and optionally shows a centering hint for one second. It then suspends
 * through an optional countdown before starting the feedback dispatcher and applying the overlay
 * setting. The countdown timer is kept in a field so that stop can cancel it. Every capture
 * outcome first calls the base handler, then hides the overlay and shows a static success or
 * failure image.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.passivecapture

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.passive.PassiveCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.PassiveSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.biometricsdkuiextensions.utils.TimerCountDown

import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay

/**
 * Scene controller for passive face capture.
 */
internal class PassiveCaptureSceneController(
    sceneView: SceneView,
    captureSettings: PassiveCaptureSettings
) : FaceCaptureSceneController(sceneView, captureSettings) {

    /**
     * The cast throws ClassCastException if the capture settings carry a different scene settings
     * type.
     */
    private val sceneSettings = captureSettings.sceneSettings as PassiveSceneSettings
    private var timer: TimerCountDown? = null

    private val CENTER_FACE = "Center your face in camera view"
    /**
     * One second, expressed in milliseconds for delay.
     */
    private val DELAY_TIME_BEFORE_START = TimeUnit.SECONDS.toMillis(1)

    override fun captureSuccess(onDisplayFinish: () -> Unit) {
        super.captureSuccess(onDisplayFinish)
        sceneView.hideOverlay()
        showStaticImageSuccess(onDisplayFinish)
    }

    override fun captureFailure(onDisplayFinish: () -> Unit) {
        super.captureFailure(onDisplayFinish)
        sceneView.hideOverlay()
        showStaticImageFailure(onDisplayFinish)
    }

    override fun captureTimeout(onDisplayFinish: () -> Unit) {
        super.captureTimeout(onDisplayFinish)
        sceneView.hideOverlay()
        showStaticImageFailure(onDisplayFinish)
    }

    override suspend fun onPreviewStarted() {
        handleVerticalTilt()
        // The hint is hidden again after the delay, before the countdown shows its own text.
        if (sceneSettings.feedbackSettings.showFeedback) {
            sceneView.showFeedback(CENTER_FACE)
            delay(DELAY_TIME_BEFORE_START)
            sceneView.hideFeedback()
        }
        startCountdown()
        startFeedbackDispatcher()
        showOverlay()
    }

    private suspend fun startCountdown() {
        // Zero or negative seconds skip the countdown, so onPreviewStarted continues at once.
        if (sceneSettings.countdownSettings.countdownSeconds <= 0) {
            return
        }

        // Suspends until the timer's finish callback resumes the continuation.
        return suspendCoroutine { continuation ->
            startCountdownTimer(continuation)
        }
    }

    private fun startCountdownTimer(continuation: Continuation<Unit>) {
        timer = TimerCountDown(
            TimeUnit.SECONDS.toMillis(sceneSettings.countdownSettings.countdownSeconds.toLong()),
            {
                sceneView.hideFeedback()
                // Resuming lets onPreviewStarted go on to the feedback dispatcher and the overlay.
                continuation.resume(Unit)
                sceneView.hideFeedback()
            },
            ::onTikListener
        ).also {
            it.start()
        }
    }

    private fun showOverlay() {
        if (sceneSettings.overlaySettings.showOverlay) {
            sceneView.showOverlay()
        } else {
            sceneView.hideOverlay()
        }
    }

    internal fun onTikListener(second: Long) {
        // For countdownText "Starting in" and second 3, the feedback reads "Starting in 3".
        sceneView.showFeedback(sceneSettings.countdownSettings.countdownText + " " + second)
    }

    override fun stop() {
        // Cancels a running countdown before the base stop. timer is null when no countdown was
        // started.
        timer?.cancel()
        super.stop()
    }
}
