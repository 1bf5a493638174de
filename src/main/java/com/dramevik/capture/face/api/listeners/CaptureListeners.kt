package com.dramevik.capture.face.api.listeners

import com.dramevik.facecapturesdk.FaceListeners

/**
 * Sealed, so listener sets are built only through its subclasses in this module; each listener
 * falls back to the FaceListeners default when omitted.
 */
sealed class CaptureListeners(
    val livenessActiveListener: LivenessActiveListener = FaceListeners.getLivenessActiveListener(),
    val faceTrackingInfo: FaceTrackingInfoListener = FaceListeners.getFaceTrackingInfoListener(),
    val captureFeedback: CaptureFeedbackListener = FaceListeners.getCaptureFeedbackListener(),
) {
}
