/*
 * Turns finger tracking results from the capture SDK into rectangles on the scene, and runs the
 * progress bar and the feedback messages shown during capture. Each tracking update first prepares
 * the scene from a preview rect. Once the scene is prepared, each detected finger rect is rotated
 * 90 degrees and handed to the drawer, which scales it onto the surface view. The drawer is built
 * in init with unit scale and rebuilt by prepareDrawer with the scale from calculateScale.
 * onPreviewStarted starts the feedback dispatcher and the progress bar timer, and stop cancels the
 * timer.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene
import com.dramevik.biometricsdkuiextensions.utils.FeedbackDispatcher
import com.dramevik.biometricsdkuiextensions.utils.ProgressBarTimer
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FingerTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo
import java.util.concurrent.TimeUnit

/**
 * A class for handling view layer for finger capture.
 * Draws rectangles on finger position and handles capture feedback.
 */

class FingerCaptureSceneController(sceneView: Scene, captureSettings: FingerCaptureSettings) :
    SceneController(sceneView, captureSettings), FingerCaptureController {
    companion object {
        const val ROTATE_PREVIEW_FINGER = 90f
        const val TRANSLATE_AFTER_ROTATE_DY = 0f
        const val DEFAULT_SCALE = 1f
    }

    /**
     * Casts sceneDrawer on every access; this holds because init and prepareDrawer only ever
     * assign a FingerCaptureSceneDrawer.
     */
    private val rectDrawer
        get() = sceneDrawer as FingerCaptureDrawer

    private var progressBarTimer: ProgressBarTimer? = null
    private val sceneSettings: FingerSceneSettings
    private val feedbackDispatcher: FeedbackDispatcher<String>

    init {
        sceneDrawer = FingerCaptureSceneDrawer(
            Scale2D(DEFAULT_SCALE, DEFAULT_SCALE),
            sceneView,
            captureSettings.sceneSettings as FingerSceneSettings
        )
        sceneSettings = captureSettings.sceneSettings as FingerSceneSettings
        // Feedback strings reach the scene only through these show and hide callbacks on the
        // dispatcher.
        feedbackDispatcher = FeedbackDispatcher(sceneView::showFingerFeedback, sceneView::hideFingerFeedback, 500L)
    }

    override fun prepareDrawer(scale: Scale2D) {
        sceneDrawer = FingerCaptureSceneDrawer(
            scale,
            sceneView,
            captureSettings.sceneSettings as FingerSceneSettings
        )
    }

    /**
     * Width and height are crossed because the preview is rotated 90 degrees before drawing. For
     * example, a 1080x2160 surface and a 1280x720 preview with previewScale 1 give scaleX 1080/720
     * = 1.5 and scaleY 2160/1280 = 1.6875.
     */
    override fun calculateScale(previewWidth: Int, previewHeight: Int, margin: Int): Scale2D {
        val (surfaceViewWidth, surfaceViewHeight) = getSurfaceViewSize()
        val scaleX =
            surfaceViewWidth.toFloat() / previewHeight.toFloat() * captureSettings.sceneSettings.previewScale.x
        val scaleY = surfaceViewHeight.toFloat() / previewWidth.toFloat() * captureSettings.sceneSettings.previewScale.y
        return Scale2D(scaleX, scaleY)
    }

    override fun onTracking(trackingPoints: List<FingerTracking>) {
        // Only the first point's preview rect prepares the scene. An empty list skips preparation,
        // but if the scene is already prepared it still draws, passing no rects.
        if (trackingPoints.isNotEmpty()) {
            prepareScene(trackingPoints.first().previewRect)
        }
        whenScenePrepared {
            drawFingerRect(trackingPoints)
        }
    }

    override suspend fun onPreviewStarted() {
        startFeedbackDispatcher()
        startProgressBarTimer()
    }

    private fun startProgressBarTimer() {
        if (!sceneSettings.progressBarSettings.show) {
            sceneView.hideFingerProgressBar()
            return
        }
        // The handler's fullCaptureTime takes precedence over the configured duration. Both are
        // treated as seconds: a value of 10 becomes a 10000 ms timer and progress bar maximum.
        val duration =
            if (captureHandler is IFingerCaptureHandler) {
                (captureHandler as IFingerCaptureHandler)?.fullCaptureTime
            } else {
                sceneSettings.progressBarSettings.duration
            }

        // A null, zero or negative duration hides the bar instead of starting a timer.
        if (duration != null && duration > 0) {
            val durationMillis = TimeUnit.SECONDS.toMillis(duration)
            progressBarTimer = ProgressBarTimer(durationMillis, sceneView::updateFingerProgressBar)
            sceneView.setFingerProgressBarMax(durationMillis)
            progressBarTimer!!.start()
        } else {
            sceneView.hideFingerProgressBar()
        }
    }

    override fun onCurrentCaptureDistanceChanged(distance: Float) {
        whenScenePrepared {
            sceneView.setDistanceChange(distance)
        }
    }

    override fun onNewFeedback(feedback: FingerCaptureInfo) {
        whenScenePrepared {
            // This return leaves only the lambda, so feedback is dropped while showFeedback is
            // off.
            if (!sceneSettings.fingerFeedbackSettings.showFeedback) return@whenScenePrepared
            when (feedback) {
                // OPTIMAL clears the shown feedback. Any other value goes through the settings
                // mapping, and a blank string is ignored.
                FingerCaptureInfo.OPTIMAL -> feedbackDispatcher.clearFeedback()
                else -> {
                    val feedbackString = sceneSettings.fingerFeedbackSettings.feedbackStringMapping(feedback)
                    if (feedbackString.isNotBlank()) {
                        feedbackDispatcher.addFeedback(feedbackString)
                    }
                }
            }
        }
    }

    private fun drawFingerRect(trackingPoints: List<FingerTracking>) {
        val rectsList = trackingPoints.map {
            val previewRect = it.previewRect.toAndroidRect()
            val detectedFingerRect = it.rect.toAndroidRect()
            // Pairs the rotated rect with orientationRect, which the drawer stores in each node.
            rotateRect(detectedFingerRect, previewRect) to it.orientationRect
        }
        rectDrawer.drawFingerRect(rectsList)
    }

    /**
     * Rotating by 90 maps (x, y) to (-y, x), and the translate by the preview height gives (h - y,
     * x). For a 720-high preview, rect (10, 20, 110, 220) becomes (500, 10, 700, 110).
     */
    private fun rotateRect(rect: Rect, previewRect: Rect): RectF {
        return RectF(rect).apply {
            val m = Matrix().apply {
                setRotate(ROTATE_PREVIEW_FINGER)
                postTranslate(previewRect.height().toFloat(), TRANSLATE_AFTER_ROTATE_DY)
            }
            m.mapRect(this)
        }
    }

    /**
     * onDisplayFinish is called right after the base handling returns. The same pattern holds for
     * failure and timeout.
     */
    override fun captureSuccess(onDisplayFinish: () -> Unit) {
        super.captureSuccess(onDisplayFinish)
        onDisplayFinish()
    }

    override fun captureFailure(onDisplayFinish: () -> Unit) {
        super.captureFailure(onDisplayFinish)
        onDisplayFinish()
    }

    override fun captureTimeout(onDisplayFinish: () -> Unit) {
        super.captureTimeout(onDisplayFinish)
        onDisplayFinish()
    }

    /**
     * Dropping the reference lets a later onPreviewStarted create a fresh timer.
     */
    override fun stop() {
        super.stop()
        progressBarTimer?.cancel()
        progressBarTimer = null
    }

    /**
     * The SDK rect holds x, y, width and height, while the Android Rect needs edges. For example,
     * x=10, y=20, w=100, h=200 gives (10, 20, 110, 220).
     */
    private fun com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.Rect.toAndroidRect(): Rect {
        return Rect(x, y, width + x, height + y)
    }

    /**
     * When feedback is off, the view is hidden once here, and onNewFeedback ignores every later
     * feedback.
     */
    private fun startFeedbackDispatcher() {
        if (sceneSettings.fingerFeedbackSettings.showFeedback) {
            feedbackDispatcher.start()
        } else {
            sceneView.hideFeedback()
        }
    }
}
