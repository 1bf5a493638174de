/*
 * Turns the callback-based PinVerificationFragment flow into one suspending call. verify()
 * suspends and hands the fragment a Callback bound to its continuation. That callback later
 * resumes normally on success, cancels the coroutine when the user cancels, or rethrows the
 * reported error to the caller.
 */
package com.dramevik.mobileid.authentication.pin

import androidx.fragment.app.FragmentActivity
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationCallback
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationFragment
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class PinVerificationPrompt(
    private val fragmentActivity: FragmentActivity,
    private val pinFragment: RequestPinFragment
) {

    private val logger: Logger by MidSdkLoggerFactory()

    suspend fun verify() {
        // Only the Callback resumes this continuation, so verify() stays suspended until the
        // fragment reports an outcome or the caller's coroutine is cancelled.
        suspendCancellableCoroutine { continuation ->
            val callback = Callback(continuation, this@PinVerificationPrompt)
            PinVerificationFragment.verify(
                fragmentActivity,
                pinFragment,
                callback
            )
        }
    }

    private class Callback(
        private val continuation: CancellableContinuation<Unit>,
        private val prompt: PinVerificationPrompt
    ) : PinVerificationCallback {

        override fun onSuccess() {
            // The isActive checks let only the first outcome take effect; a callback arriving
            // after resumption or cancellation is dropped.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }

        override fun onCancel() {
            if (continuation.isActive) {
                prompt.logger.e("PIN verification cancelled")
                // Cancelling makes verify() throw CancellationException to its caller.
                continuation.cancel()
            }
        }

        override fun onError(error: Throwable) {
            if (continuation.isActive) {
                prompt.logger.e("PIN verification failed", error)
                continuation.resumeWithException(error)
            }
        }
    }
}
