/*
 * Turns the face retry policy's status into an authentication error type, counting an attempt on
 * each query, and clears the policy's attempt data.
 */
package com.dramevik.mid.unlock.authentication.face

import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mid.unlock.face.FaceRetryPolicy
import com.dramevik.mid.unlock.face.RetryStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceAuthenticationService(private val facePolicy: FaceRetryPolicy) {

    /**
     * Runs on the IO dispatcher; each call counts one attempt, and only VerifyBlocked yields
     * FaceLocked.
     */
    suspend fun getErrorAndIncrementCounter(): AuthenticationErrorType = withContext(Dispatchers.IO) {
        val errorStatus = facePolicy.getStatusWithIncrementCounter()
        when (errorStatus) {
            is RetryStatus.AllowVerification -> AuthenticationErrorType.FaceNotRecognized
            is RetryStatus.VerifyBlocked -> AuthenticationErrorType.FaceLocked
        }
    }

    suspend fun clearAttemptsData() {
        facePolicy.clear()
    }
}
