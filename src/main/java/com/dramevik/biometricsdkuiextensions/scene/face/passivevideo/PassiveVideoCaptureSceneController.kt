/*
 * Drives the passive video face capture scene through a PassiveVideoSceneDrawer. The drawer is
 * rebuilt at a fixed scale on creation, at a scale fitted to the scene size when preview starts,
 * and at a given scale in prepareDrawer. Oval and progress updates go to the current drawer, and
 * the latest oval is kept so it survives rebuilds. Every capture outcome hides the overlay.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.passivevideo

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.scene.SceneDrawer
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import kotlin.Pair

class PassiveVideoCaptureSceneController(
    sceneView: SceneView,
    captureSettings: PassiveVideoCaptureSettings
) : FaceCaptureSceneController(sceneView, captureSettings) {

    // Last known oval, re-applied whenever the drawer is recreated
    private var faceOval: FaceOval? = null

    init {
        sceneDrawer = PassiveVideoSceneDrawer(
            Scale2D(DEFAULT_SCALE, DEFAULT_SCALE),
            sceneView,
            captureSettings.sceneSettings as PassiveVideoSceneSettings
        )
    }

    /**
     * After the base handling, the overlay is hidden and onDisplayFinish is invoked here; the
     * failure and timeout paths below do the same.
     */
    override fun captureSuccess(onDisplayFinish: () -> Unit) {
        super.captureSuccess(onDisplayFinish)
        sceneView.hideOverlay()
        onDisplayFinish()
    }

    override fun captureFailure(onDisplayFinish: () -> Unit) {
        super.captureFailure(onDisplayFinish)
        sceneView.hideOverlay()
        onDisplayFinish()
    }

    override fun captureTimeout(onDisplayFinish: () -> Unit) {
        super.captureTimeout(onDisplayFinish)
        sceneView.hideOverlay()
        onDisplayFinish()
    }

    /**
     * A new drawer starts without an oval, so the stored one, if any, is pushed to it at once;
     * before the first ovalOverlayUpdate nothing is reapplied.
     */
    override fun prepareDrawer(scale: Scale2D) {
        sceneDrawer = PassiveVideoSceneDrawer(scale, sceneView, captureSettings.sceneSettings as PassiveVideoSceneSettings)
        faceOval?.let { ovalFace ->
            (sceneDrawer as PassiveVideoDrawer).updateOvalOverlay(ovalFace)
        }
    }

    /**
     * Unlike prepareDrawer, this rebuild does not reapply the stored oval.
     */
    override suspend fun onPreviewStarted() {
        sceneDrawer = PassiveVideoSceneDrawer(
            getDefaultScale(sceneView.getSceneSize()),
            sceneView,
            captureSettings.sceneSettings as PassiveVideoSceneSettings
        )
        handleVerticalTilt()
        startFeedbackDispatcher()
    }

    override fun reset() {
        super.reset()
        (sceneDrawer as PassiveVideoDrawer).reset()
    }

    fun showPreparingView() {
        sceneView.showPreparationView()
    }

    fun hidePreparingView() {
        sceneView.hidePreparationView()
    }

    /**
     * The oval is saved before drawing so that a drawer rebuilt later by prepareDrawer can show it
     * again.
     */
    fun ovalOverlayUpdate(faceOval: FaceOval) {
        this.faceOval = faceOval
        (sceneDrawer as PassiveVideoDrawer).updateOvalOverlay(faceOval)
    }

    fun updateProgress(progress: Float) {
        (sceneDrawer as PassiveVideoDrawer).updateOverlayProgressBar(progress)
    }

    /**
     * Divides each scene dimension by the default scene size on that axis; a scene twice the
     * default width and height yields a scale of 2 on both axes.
     */
    private fun getDefaultScale(sceneSize: Pair<Int, Int>): Scale2D {
        return Scale2D(
            sceneSize.first.toFloat() / SceneDrawer.DEFAULT_SCENE_SIZE.x,
            sceneSize.second.toFloat() / SceneDrawer.DEFAULT_SCENE_SIZE.y
        )
    }

    companion object {
        const val DEFAULT_SCALE = 1f

        const val MARGIN_DP = 50
    }
}
