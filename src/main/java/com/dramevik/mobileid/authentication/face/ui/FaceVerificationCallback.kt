/*
 * Reports how face verification ended: a score on success, an exception on failure, or
 * cancellation.
 */
package com.dramevik.mobileid.authentication.face.ui

import com.dramevik.mobileid.authentication.face.FaceAuthenticationScore

interface FaceVerificationCallback {
    fun onVerificationSucceeded(score: FaceAuthenticationScore)
    fun onVerificationFailed(exception: Exception)
    fun onVerificationCancelled()
}
