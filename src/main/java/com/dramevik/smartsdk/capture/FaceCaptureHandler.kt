/*
 * Extends the library's face capture handler so that the preview can be started and awaited from a
 * coroutine.
 */
package com.dramevik.smartsdk.capture

import android.content.Context
import com.dramevik.capturesdk.PreviewContinuation
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import kotlinx.coroutines.suspendCancellableCoroutine

@Deprecated(
        message = "This class has been deprecated. " +
                "Use new use-case based API",
        replaceWith = ReplaceWith("FaceCaptureView",
                "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING
)
class FaceCaptureHandler(context: Context, options: IFaceCaptureOptions):
    com.jalravik.mph_bio_sdk.android.sdk.msc.FaceCaptureHandler(context, options) {

    /**
     * Passes this coroutine's continuation, wrapped in a PreviewContinuation, to the superclass
     * and suspends until it is resumed; cancelling the caller aborts the wait.
     */
    suspend fun startPreview() =
        suspendCancellableCoroutine<Unit> {
            super.startPreview(PreviewContinuation(it))
        }

}
