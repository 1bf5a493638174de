/*
 * Declares a single-method callback that receives the face position and preview size as a
 * FaceTrackingInfo.
 */
package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.FaceTrackingInfo

/**
 * Callers still compile with only a warning, and the replacement points to FaceCaptureView.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This interface has been deprecated. Use new use-case based API",
    replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView")
)
fun interface FaceTrackingInfoListener {
    fun faceTrackingInfo(trackingInfo: FaceTrackingInfo)
}
