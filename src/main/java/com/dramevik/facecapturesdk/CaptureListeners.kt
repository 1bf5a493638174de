package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener
import com.dramevik.capture.face.api.listeners.FaceTrackingInfoListener
import com.dramevik.capture.face.api.listeners.LivenessActiveListener

/**
 * Configuration class containing all callback listeners for capture process events.
 *
 * This data class aggregates the four listener types used during
 * capture operations, providing a convenient way to pass all callbacks
 * as a single parameter.
 *
 */
internal data class CaptureListeners(
    val livenessActiveListener   : LivenessActiveListener,
    val faceTrackingInfoListener : FaceTrackingInfoListener,
    val captureFeedbackListener  : CaptureFeedbackListener,
    val remote                   : RemoteCaptureCallbacks,
) {
    override fun toString(): String =
        "Listener(livenessActiveListener=$livenessActiveListener, faceTrackingInfoListener=$faceTrackingInfoListener, captureFeedbackListener=$captureFeedbackListener, remote=$remote)"
}
