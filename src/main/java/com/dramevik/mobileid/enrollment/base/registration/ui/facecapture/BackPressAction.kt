/*
 * Moves the face capture activity from evaluating back to capturing and makes its scene view
 * visible again, but only when that view is hidden.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.view.View

internal class BackPressAction(private val activity: FaceCaptureActivity) {

    fun run() {
        activity.apply {
            // Both conditions must hold; in any other state or visibility the call changes
            // nothing.
            if (captureState == FaceCaptureActivity.CaptureState.EVALUATING &&
                requireBinding.sceneView.visibility == View.INVISIBLE
            ) {
                captureState = FaceCaptureActivity.CaptureState.CAPTURING
                requireBinding.sceneView.visibility = View.VISIBLE
            }
        }

    }
}
