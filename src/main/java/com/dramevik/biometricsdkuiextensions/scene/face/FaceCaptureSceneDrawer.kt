/*
 * Scene drawer for face capture that adds no drawing of its own. It builds a default capture
 * animator over the scene's covering and drawing views. On destroy it clears the drawing and hides
 * the covering view. Its start step does nothing.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.scene.SceneDrawer
import com.dramevik.biometricsdkuiextensions.ui.animator.DefaultCaptureSceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene

class FaceCaptureSceneDrawer(scale: Scale2D, sceneView: Scene) : SceneDrawer(scale, sceneView) {

    /**
     * Runs from the SceneDrawer constructor to set the animator, so it may only use sceneView. The
     * cast throws ClassCastException if the drawing view is not a FrameLayout.
     */
    override fun animator(): SceneAnimator = DefaultCaptureSceneAnimator(
        sceneView.retrieveCoveringView(),
        sceneView.retrieveDrawingView() as FrameLayout
    )

    override fun onStart() {
    }

    override fun destroy() {
        // Passing DrawingNone replaces whatever the drawing view last held.
        sceneView.retrieveDrawingView().passDrawingData(DrawingNone())
        sceneView.retrieveCoveringView().visibility = View.GONE
    }
}
