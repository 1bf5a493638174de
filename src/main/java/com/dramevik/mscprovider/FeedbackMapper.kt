/*
 * Maps engine feedback codes onto the capture feedback reported to callers. Framing, movement,
 * straightness and shaking codes all become BAD_CAMERA_ANGLE, and any code not listed falls back
 * to OK.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.CaptureFeedback

fun FeedbackCode.toCaptureFeedback(): CaptureFeedback = when (this) {
    FeedbackCode.BAD_FRAMING,
    FeedbackCode.MOVEMENT,
    FeedbackCode.HOLD_STRAIGHT,
    FeedbackCode.SHAKING -> CaptureFeedback.BAD_CAMERA_ANGLE
    FeedbackCode.BLUR -> CaptureFeedback.BLUR
    FeedbackCode.LOW_LIGHT -> CaptureFeedback.LOW_LIGHT
    FeedbackCode.REFLECTION -> CaptureFeedback.GLARE
    FeedbackCode.TOO_CLOSE -> CaptureFeedback.DOCUMENT_TOO_CLOSE
    FeedbackCode.TOO_FAR -> CaptureFeedback.DOCUMENT_TOO_FAR
    else -> CaptureFeedback.OK
}
