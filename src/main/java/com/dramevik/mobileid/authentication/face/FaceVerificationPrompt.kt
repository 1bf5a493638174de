/*
 * Suspends the caller while the face verification fragment runs, then resumes with its score or
 * its error, or cancels, through the callback.
 */
package com.dramevik.mobileid.authentication.face

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.authentication.face.ui.FaceVerificationFragment
import kotlinx.coroutines.suspendCancellableCoroutine

class FaceVerificationPrompt(private val fragmentActivity: FragmentActivity) {

    suspend fun verify(): FaceAuthenticationScore = suspendCancellableCoroutine { continuation ->
        val callback = FaceVerificationPromptCallback(continuation)

        FaceVerificationFragment.verify(fragmentActivity, callback)
    }
}
