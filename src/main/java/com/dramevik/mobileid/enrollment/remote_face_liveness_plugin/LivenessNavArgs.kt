/*
 * Navigation arguments of the remote face liveness screens. Every screen reads the same bundle
 * keys: the launching intent's extras (the start destination's arguments) and the directions in
 * LivenessDirections.kt write them. The boolean that each screen passes on under its own name
 * travels as "canRetry"; at the start it is the negation of the activity's "lastAttempt".
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import android.os.Bundle
import androidx.navigation.NavArgs

internal const val KEY_SESSION_ID = "sessionId"
internal const val KEY_LIVENESS_TYPE = "livenessType"
internal const val KEY_CAN_RETRY = "canRetry"
internal const val KEY_ATTEMPTS = "attempts"
internal const val KEY_ERROR_CODES = "errorCodes"
internal const val KEY_SKIP_TUTORIAL = "skipTutorial"

private fun Bundle.sessionId(): String = getString(KEY_SESSION_ID).orEmpty()
private fun Bundle.livenessType(): String = getString(KEY_LIVENESS_TYPE).orEmpty()
private fun Bundle.canRetry(): Boolean = getBoolean(KEY_CAN_RETRY, !getBoolean("lastAttempt"))
private fun Bundle.attempts(): Int = getInt(KEY_ATTEMPTS)
private fun Bundle.errorCodes(): Array<String> = getStringArray(KEY_ERROR_CODES) ?: emptyArray()

internal class DevicePositionTutorialArgs(
    val sessionId: String,
    val livenessType: String,
    val canRetry: Boolean,
    val captureLimit: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            DevicePositionTutorialArgs(bundle.sessionId(), bundle.livenessType(), bundle.canRetry(), bundle.attempts())
    }
}

internal class AccessibilityHostArgs(
    val sessionId: String,
    val livenessType: String,
    val accessibilityRequired: Boolean,
    val attempts: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AccessibilityHostArgs(bundle.sessionId(), bundle.livenessType(), bundle.canRetry(), bundle.attempts())
    }
}

internal class FaceTutorialArgs(
    val sessionId: String,
    val livenessType: String,
    val isFrontCamera: Boolean,
    val attempt: Int,
    val skipTutorial: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaceTutorialArgs(
            bundle.sessionId(), bundle.livenessType(), bundle.canRetry(), bundle.attempts(),
            bundle.getBoolean(KEY_SKIP_TUTORIAL)
        )
    }
}

/** The liveness screen's and the next/last attempt error screens' arguments. */
internal class FaceLivenessArgs(
    val sessionId: String,
    val livenessType: String,
    val flag: Boolean,
    val count: Int,
    val references: Array<String>
) : NavArgs {
    /** The session that onCancel reports. */
    val config: String get() = sessionId

    /** The reference codes of the failed last attempt. */
    val lastFaceImage: Array<String> get() = references

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaceLivenessArgs(
            bundle.sessionId(), bundle.livenessType(), bundle.canRetry(), bundle.attempts(), bundle.errorCodes()
        )
    }
}

/** The first attempt error screen's arguments. */
internal class FaceLivenessConfig(val customerReference: Array<String>, val cancelReason: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaceLivenessConfig(bundle.errorCodes(), bundle.sessionId())
    }
}

/** The general error screen's arguments. */
internal class FaceLivenessErrorArgs(val referenceCodes: Array<String>, val sessionId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaceLivenessErrorArgs(bundle.errorCodes(), bundle.sessionId())
    }
}
