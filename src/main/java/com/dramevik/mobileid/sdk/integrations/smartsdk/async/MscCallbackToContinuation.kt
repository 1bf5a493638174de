/*
 * Wraps the capture-handler creation callbacks so that a coroutine receives an IBioCaptureHandler,
 * or a BioCaptureHandlerException carrying the library's error code.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.async

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.exception.BioCaptureHandlerException
import com.jalravik.mph_bio_sdk.android.sdk.msc.IBioCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import kotlin.coroutines.Continuation

internal class MscCallbackToContinuation(
    private val continuation: Continuation<IBioCaptureHandler>
) : MscAsyncCallbacks<IBioCaptureHandler> {

    private val log: Logger by LoggerFactory()

    override fun onPreExecute() {
        log.d { "preMsc onPreExecute" }
    }

    override fun onSuccess(handler: IBioCaptureHandler) {
        continuation.resumeWith(Result.success(handler))
    }

    /**
     * A null error is replaced by BioCaptureHandlerError.UNKNOWN, so the exception always carries
     * a non-null code. For example, onError(null) resumes the caller with
     * BioCaptureHandlerException(UNKNOWN), which is then rethrown where it awaited the handler.
     */
    override fun onError(error: BioCaptureHandlerError?) {
        continuation.resumeWith(Result.failure(BioCaptureHandlerException(error ?: BioCaptureHandlerError.UNKNOWN)))
    }
}
