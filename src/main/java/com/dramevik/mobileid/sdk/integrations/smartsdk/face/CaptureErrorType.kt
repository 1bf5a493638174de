/*
 * Maps capture errors onto a local enum by matching constant names.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

enum class CaptureErrorType {
    INITIALIZATION_PROBLEM,
    PASS_METADATA,
    INVALID_LICENCE,
    LICENCE_ISSUE,
    STORE_FACE_IMAGE,
    NO_INFO,
    TOO_BRIGHT,
    UNKNOWN,
    LOW_RESOLUTION,
    NOT_ENOUGH_MOVEMENT,
    TOO_FAST,
    CAPTURE_TIMEOUT,
    CAPTURE_DELAYED,
    BAD_CAPTURE,
    BAD_CAPTURE_FINGERS,
    BAD_CAPTURE_FACE,
    BAD_CAPTURE_HAND,
    HINT_UNKNOWN,
    LIVENESS_CHECK,
    CROSSMATCHING_AUTHENTICATION,
    ABORTED,
    TECHNICAL_ISSUE;

    companion object {
        /**
         * Looks through all constants for a name equal to the error's name and returns that
         * constant. Any name with no counterpart becomes UNKNOWN, so valueOf is only called on a
         * name known to exist.
         */
        fun fromError(captureError: CaptureError): CaptureErrorType {
            return when {
                values().any { it.name == captureError.name } -> `valueOf`(captureError.name)
                else -> UNKNOWN
            }
        }
    }
}
