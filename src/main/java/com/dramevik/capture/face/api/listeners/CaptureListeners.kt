/*
 * Groups the three listeners shared by capture modes; each one left out falls back to its default
 * in com.dramevik.facecapturesdk.
 */
package com.dramevik.capture.face.api.listeners

sealed class CaptureListeners(
    val livenessActiveListener: LivenessActiveListener = com.dramevik.facecapturesdk.livenessActiveListener,
    val faceTrackingInfo: FaceTrackingInfoListener = com.dramevik.facecapturesdk.faceTrackingInfoListener,
    val captureFeedback: CaptureFeedbackListener = com.dramevik.facecapturesdk.captureFeedbackListener,
) {
}
