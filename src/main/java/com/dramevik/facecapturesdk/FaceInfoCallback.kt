/*
 * Reads the face info code from the engine when this event fires, maps the known codes to a
 * CaptureFeedback value, and passes the result to the aggregator.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.CaptureFeedback

internal class FaceInfoCallback(
    private val aggregator: CaptureCallback,
    private val mscWrapper: MscWrapper
) : TypedMscCallback(MscEvent.FACE_INFO) {

    override fun Callback() {
        // If the engine returns no value for the parameter, the callback ends and no feedback is
        // sent.
        val faceInfo = mscWrapper.getIntParameter(FaceParameter.FACE_INFO.code) ?: return

        // Face info codes reported by the capture engine
        val captureFeedback = when (faceInfo) {
            2 -> CaptureFeedback.FACE_INFO_COME_BACK_FIELD
            17 -> CaptureFeedback.FACE_INFO_TOO_FAST
            24 -> CaptureFeedback.FACE_INFO_STAND_STILL
            12 -> CaptureFeedback.FACE_INFO_CENTER_MOVE_BACKWARDS
            11 -> CaptureFeedback.FACE_INFO_CENTER_MOVE_FORWARDS
            19 -> CaptureFeedback.FACE_CENTER_GOOD
            20 -> CaptureFeedback.FACE_INFO_DONT_MOVE
            21 -> CaptureFeedback.FACE_INFO_CHALLANGE_2D
            99998 -> CaptureFeedback.FACE_INFO_NOT_MOVING
            99999 -> CaptureFeedback.DEVICE_MOVEMENT_DETECTED
            100000 -> CaptureFeedback.DEVICE_MOVEMENT_ENDED
            else -> null
        }

        // Codes not in the table become null and are dropped, so the aggregator only receives
        // mapped feedback.
        captureFeedback?.let { aggregator.onFeedback(it) }
    }
}
