/*
 * Connects face verification callbacks to a suspended coroutine. Success resumes with the score,
 * and failure rethrows the error where the coroutine is suspended.
 */
package com.dramevik.mobileid.authentication.face

import com.dramevik.mobileid.authentication.face.ui.FaceVerificationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class FaceVerificationPromptCallback(
    private val continuation: CancellableContinuation<FaceAuthenticationScore>
) : FaceVerificationCallback {

    override fun onVerificationSucceeded(score: FaceAuthenticationScore) {
        continuation.resumeWith(Result.success(score))
    }

    override fun onVerificationFailed(error: Exception) {
        continuation.resumeWithException(error)
    }

    override fun onVerificationCancelled() {
        // The awaiting verify() then ends with a CancellationException instead of a score.
        continuation.cancel()
    }
}
