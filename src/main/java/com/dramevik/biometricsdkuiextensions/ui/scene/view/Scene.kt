/*
 * Declares what a capture screen's view layer must offer a capture flow: setting up, resetting,
 * stopping and releasing a scene, and showing or hiding preparation, tilt, tapping, delay,
 * feedback and result indicators. It also drives the finger and overlay progress, and hands out
 * its root, pointer, target, drawing and covering views. Callers depend only on this contract, so
 * any implementation can stand behind it. The interface itself keeps no state and fixes no call
 * order.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.graphics.RectF
import android.view.View
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerView
import com.dramevik.biometricsdkuiextensions.ui.scene.target.TargetView

interface Scene {
    /**
     * targetCount defaults to 0, so callers without targets may pass only the settings.
     */
    fun prepareScene(settings: SceneSettings, targetCount: Int = 0)
    fun reset()
    fun applySettings(settings: SceneSettings)
    fun release()
    fun stop()
    fun showPassiveVideoLayout()
    fun updateFingerProgressBar(progress: Int)
    fun showFingerFeedback(feedback: String)
    /**
     * The maximum arrives as a Long time while updateFingerProgressBar takes an Int, so an
     * implementation has to map one onto the other.
     */
    fun setFingerProgressBarMax(time: Long)
    fun hideFingerProgressBar()
    fun hideFingerFeedback()
    fun hidePreparationView()
    fun showPreparationView()
    fun hideDeviceVerticalTiltFeedback()
    fun showDeviceVerticalTiltFeedback()
    fun hideNoTappingFeedback()
    fun showNoTappingFeedback()
    fun setNoTappingListener(listener: (() -> Unit)?)
    /**
     * onFinish is handed to the implementation, which decides when it runs.
     */
    fun showResultIcon(iconRes: Int, color: Int, onFinish: () -> Unit)
    fun hideResultIcon()
    fun hideCaptureDelay()
    fun showCaptureDelay(secondsToUnlock: Long, messageRes: Int)
    fun showFeedback(feedback: String)
    fun hideFeedback()
    fun setTargetCount(
        targetCount: Int,
        targetSettings: TargetSettings,
        resultSettings: ResultSettings
    )

    fun hideOverlay()
    fun resetOvalOverlay()
    fun updateOvalOverlay(ovalOverlay: RectF)
    fun updateOverlayProgressBar(progress: Float)
    fun showOverlay()
    fun setDistanceChange(distance: Float)
    /**
     * Scene size comes back as an Int pair, surface size as a Float pair.
     */
    fun getSceneSize(): Pair<Int, Int>
    fun getSurfaceSize(): Pair<Float, Float>
    fun retrieveRootView(): View
    fun retrievePointerView(): PointerView
    fun retrieveTargetViews(): List<TargetView>
    fun retrieveDrawingView(): DrawingArea
    fun retrieveCoveringView(): View
}
