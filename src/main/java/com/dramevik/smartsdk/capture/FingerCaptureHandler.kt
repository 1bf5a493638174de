/*
 * Adds a suspending startPreview to the library's finger capture handler, so callers can await the
 * preview start.
 */
package com.dramevik.smartsdk.capture

import android.content.Context
import com.dramevik.capturesdk.PreviewContinuation
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import kotlinx.coroutines.suspendCancellableCoroutine

class FingerCaptureHandler(context: Context, options: IFingerCaptureOptions):
    com.jalravik.mph_bio_sdk.android.sdk.msc.FingerCaptureHandler(context, options) {

    /**
     * Returns only after the wrapped continuation is resumed; cancelling the caller cancels the
     * wait.
     */
    suspend fun startPreview() =
        suspendCancellableCoroutine<Unit> {
            super.startPreview(PreviewContinuation(it))
        }

}
