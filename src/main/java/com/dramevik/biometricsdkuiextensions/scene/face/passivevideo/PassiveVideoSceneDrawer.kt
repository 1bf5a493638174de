/*
 * Renders the passive video scene onto a Scene view. It shows the passive video layout on start
 * and maps face ovals into view coordinates using the drawer's scale. It also drives the overlay
 * progress bar and clears the drawing and covering views on destroy.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.passivevideo

import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.scene.SceneDrawer
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.animator.DefaultCaptureSceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene

class PassiveVideoSceneDrawer(
    scale: Scale2D,
    sceneView: Scene,
    val settings: PassiveVideoSceneSettings
) : SceneDrawer(scale, sceneView),
    PassiveVideoDrawer {

    override fun animator(): SceneAnimator {
        return DefaultCaptureSceneAnimator(
            sceneView.retrieveCoveringView(),
            sceneView.retrieveDrawingView() as FrameLayout
        )
    }

    override fun onStart() {
        sceneView.showPassiveVideoLayout()
    }

    /**
     * Clears what the drawing view shows and hides the covering view, leaving the scene empty.
     */
    override fun destroy() {
        sceneView.retrieveDrawingView().passDrawingData(DrawingNone())
        sceneView.retrieveCoveringView().visibility = View.GONE
    }

    override fun updateOvalOverlay(faceOval: FaceOval) {
        sceneView.updateOvalOverlay(faceOval.toAndroidComponent())
    }

    /**
     * Each progress update also shows the scanning feedback from the face overlay settings before
     * moving the bar.
     */
    override fun updateOverlayProgressBar(progress: Float) {
        sceneView.showFeedback(settings.faceOverlaySettings.scanningFeedback)
        sceneView.updateOverlayProgressBar(progress)
    }

    override fun reset() {
        sceneView.resetOvalOverlay()
    }

    /**
     * Converts center and size into left, top, right and bottom edges, then scales each axis;
     * centerX 100, width 40 and scale.x 2 give left 160 and right 240.
     */
    private fun FaceOval.toAndroidComponent() = RectF(
        (centerX - width / 2) * scale.x,
        (centerY - height / 2) * scale.y,
        (centerX + width / 2) * scale.x,
        (centerY + height / 2) * scale.y
    )
}
