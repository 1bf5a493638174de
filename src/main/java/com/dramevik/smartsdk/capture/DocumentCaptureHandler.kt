/*
 * Extends the library's document capture handler with a suspending startPreview that can be
 * awaited from a coroutine.
 */
package com.dramevik.smartsdk.capture

import android.content.Context
import com.dramevik.capturesdk.PreviewContinuation
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import kotlinx.coroutines.suspendCancellableCoroutine

@Deprecated(
        message = "This class has been deprecated. " +
                "Use new use-case based API",
        replaceWith = ReplaceWith("DocumentCaptureView",
                "com.dramevik.capture.document.api.DocumentCaptureView"),
        level = DeprecationLevel.WARNING
)
class DocumentCaptureHandler(context: Context, options: IDocumentCaptureOptions) :
    com.jalravik.mph_bio_sdk.android.sdk.msc.document.DocumentCaptureHandler(context, options) {

    /**
     * Suspends the caller and hands its continuation to the superclass inside a
     * PreviewContinuation; the call returns only once that continuation is resumed, and cancelling
     * the caller ends the wait with a CancellationException.
     */
    suspend fun startPreview() =
        suspendCancellableCoroutine<Unit> {
            super.startPreview(PreviewContinuation(it))
        }

}
