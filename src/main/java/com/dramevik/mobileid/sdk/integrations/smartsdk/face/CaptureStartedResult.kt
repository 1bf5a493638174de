/*
 * Result of a start step. Success carries the liveness settings, and Failure carries an error type
 * with a code that defaults to 0 and a message that may be null.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings

sealed class CaptureStartedResult {
    class Success(val livenessSettings: LivenessSettings) : CaptureStartedResult()
    class Failure(val code: Int = 0, val captureErrorType: CaptureErrorType, val message: String? = "") : CaptureStartedResult()
}
