package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.View.INVISIBLE
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity

internal suspend fun FaceCaptureActivity.evaluateFaceCapture(payload: String) {
    logger.d { "Picture taken" }
    // Marks evaluation before hiding the view so late capture callbacks see the new state.
    captureState = FaceCaptureActivity.CaptureState2.EVALUATING

    requireBinding().captureView.visibility = INVISIBLE

    withLoader {
        // The capture session is stopped and destroyed before matching so the camera is released
        // during the network call.
        getLifecycleData().action {
            it.stop()
            it.destroy()
        }

        val faceCaptureService = serviceLazy.value
        faceCaptureService.executeNetworkCall(this@evaluateFaceCapture) { submitForMatching(payload) }
    }
}
