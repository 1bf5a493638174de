/*
 * Single-method callback that receives a FaceCaptureInfo. As a fun interface it accepts a lambda,
 * and using it warns callers to move to FaceCaptureView.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

@Deprecated(message = "This interface has been deprecated. " + "Use new use-case based API",
        replaceWith = ReplaceWith("FaceCaptureView",
                imports = ["com.dramevik.capture.face.api.FaceCaptureView"]), level =  DeprecationLevel.WARNING)
fun interface FaceCaptureFeedbackListener {
    fun onCaptureInfo(captureInfo: FaceCaptureInfo)
}
