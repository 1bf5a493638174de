/*
 * The moves between the remote face liveness screens: each goes to a destination of
 * remote_face_liveness_navigation and carries the session, the liveness type, the retry flag and
 * the attempt count under the keys that LivenessNavArgs.kt reads.
 * Device position tutorial -> accessibility host -> centre face tutorial -> liveness; the
 * accessibility host's exit leads to the general error.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R

internal abstract class LivenessDirections(
    override val actionId: Int,
    sessionId: String,
    livenessType: String,
    canRetry: Boolean,
    attempts: Int,
    errorCodes: Array<String>? = null
) : NavDirections {
    override val arguments: Bundle = bundleOf(
        KEY_SESSION_ID to sessionId,
        KEY_LIVENESS_TYPE to livenessType,
        KEY_CAN_RETRY to canRetry,
        KEY_ATTEMPTS to attempts,
        KEY_ERROR_CODES to errorCodes
    )
}

internal class NavigateToCaptureAction(sessionId: String, livenessType: String, canRetry: Boolean, captureLimit: Int) :
    LivenessDirections(R.id.accessibilityHostFragment, sessionId, livenessType, canRetry, captureLimit)

internal class ToNextScreenAction(sessionId: String, livenessType: String, accessibilityRequired: Boolean, attempts: Int) :
    LivenessDirections(R.id.centerFaceTutorialFragment, sessionId, livenessType, accessibilityRequired, attempts)

internal class ToErrorScreenAction(
    errorCodes: Array<String>,
    sessionId: String,
    livenessType: String,
    accessibilityRequired: Boolean,
    attempts: Int
) : LivenessDirections(R.id.generalErrorFragment, sessionId, livenessType, accessibilityRequired, attempts, errorCodes)

internal class ToLivenessAction(sessionId: String, livenessType: String, isFrontCamera: Boolean, attempt: Int) :
    LivenessDirections(R.id.faceLivenessFragment, sessionId, livenessType, isFrontCamera, attempt)

/** Back from the centre face tutorial skips it and also goes on to the liveness screen. */
internal class ToNextStepAction(sessionId: String, livenessType: String, isFrontCamera: Boolean, attempt: Int) :
    LivenessDirections(R.id.faceLivenessFragment, sessionId, livenessType, isFrontCamera, attempt)

/** Back from the liveness screen leads to the centre face tutorial, in front of the capture. */
internal class LivenessDestination(sessionId: String, livenessType: String, isGuidedCapture: Boolean, maxAttempts: Int) :
    LivenessDirections(R.id.centerFaceTutorialFragment, sessionId, livenessType, isGuidedCapture, maxAttempts)
