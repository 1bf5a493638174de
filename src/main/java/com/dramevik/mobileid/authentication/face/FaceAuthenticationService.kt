/*
 * Turns the face retry policy's status into the error type shown after a failed face check, and
 * clears the stored attempts on request.
 */
package com.dramevik.mobileid.authentication.face

import com.dramevik.mid.unlock.face.FaceRetryPolicy
import com.dramevik.mid.unlock.face.RetryStatus
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceAuthenticationService(private val facePolicy: FaceRetryPolicy) {
    /**
     * Runs on the IO dispatcher. The policy increments its counter on every call, so call it only
     * once per failure.
     */
    suspend fun getErrorAndIncrementCounter(): AuthenticationErrorType = withContext(Dispatchers.IO) {
        when (facePolicy.getStatusWithIncrementCounter()) {
            is RetryStatus.VerifyBlocked -> AuthenticationErrorType.FaceLocked
            is RetryStatus.AllowVerification -> AuthenticationErrorType.FaceNotRecognized
        }
    }

    suspend fun clearAttemptsData() = facePolicy.clear()
}
