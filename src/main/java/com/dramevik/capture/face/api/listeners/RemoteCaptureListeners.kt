/*
 * Bundles every listener that a remote capture reports to; the three shared listeners go up to
 * CaptureListeners, and the other four are kept here.
 */
package com.dramevik.capture.face.api.listeners

class RemoteCaptureListeners @JvmOverloads constructor(
    livenessActiveListener: LivenessActiveListener = com.dramevik.facecapturesdk.livenessActiveListener,
    faceTrackingInfo: FaceTrackingInfoListener = com.dramevik.facecapturesdk.faceTrackingInfoListener,
    captureFeedback: CaptureFeedbackListener = com.dramevik.facecapturesdk.captureFeedbackListener,
    val captureLivenessListener: CaptureLivenessListener = com.dramevik.facecapturesdk.captureLivenessListener,
    val stepInfoListener: StepInfoListener = com.dramevik.facecapturesdk.stepInfoListener,
    val passiveVideoListener: PassiveVideoListener = com.dramevik.facecapturesdk.passiveVideoListener,
    val captureResultListener: RemoteCaptureResultListener = com.dramevik.facecapturesdk.remoteCaptureResultListener
) : CaptureListeners(livenessActiveListener, faceTrackingInfo, captureFeedback) {
}
