package com.dramevik.capture.face.api.listeners

import com.dramevik.facecapturesdk.FaceListeners

/**
 * JvmOverloads lets Java callers omit trailing arguments and get the FaceListeners defaults;
 * arguments are positional, so skipping one means defaulting all later ones.
 */
class RemoteCaptureListeners @JvmOverloads constructor(
    livenessActiveListener: LivenessActiveListener = FaceListeners.getLivenessActiveListener(),
    faceTrackingInfo: FaceTrackingInfoListener = FaceListeners.getFaceTrackingInfoListener(),
    captureFeedback: CaptureFeedbackListener = FaceListeners.getCaptureFeedbackListener(),
    val captureLivenessListener: CaptureLivenessListener = FaceListeners.getCaptureLivenessListener(),
    val stepInfoListener: StepInfoListener = FaceListeners.getStepInfoListener(),
    val passiveVideoListener: PassiveVideoListener = FaceListeners.getPassiveVideoListener(),
    val captureResultListener: RemoteCaptureResultListener = FaceListeners.getRemoteCaptureResultListener()
) : CaptureListeners(livenessActiveListener, faceTrackingInfo, captureFeedback) {
}
