/*
 * After a picture is taken, marks the capture as evaluating and hides the scene view. Then, under
 * a loader, it stops and destroys the lifecycle coordinator and submits the payload for matching.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.View.INVISIBLE
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

internal suspend fun FaceCaptureActivity.evaluateFaceCapture(payload: String) {
    log.d { "Picture taken" }
    captureState = FaceCaptureActivity.CaptureState.EVALUATING

    requireBinding.sceneView.visibility = INVISIBLE

    withLoader {
        lifecycleCoordinatorData.action {
            stop()
            destroy()
        }

        val faceCaptureService = serviceLazy
        faceCaptureService.executeNetworkCall(this@evaluateFaceCapture) { submitForMatching(payload) }
    }
}
