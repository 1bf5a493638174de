/*
 * Lists the hints a capture reports to guide the user, from distance, angle, light and blur
 * problems to a flip request; OK names no problem.
 */
package com.dramevik.capture.document.api.model

/**
 * Feedback provided by the [com.dramevik.capture.document.api.CaptureListener] about the image capture.
 *
 * Can give a precision about encountered problem by the capture process or asks explicitly for flipping the document.
 */
enum class CaptureFeedback {
    DOCUMENT_TOO_CLOSE,
    DOCUMENT_TOO_FAR,
    BAD_CAMERA_ANGLE,
    GLARE,
    FLIP_DOCUMENT,
    LOW_LIGHT,
    BLUR,
    OK,
}
