package com.dramevik.capturesdk

import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import kotlin.coroutines.Continuation

class PreviewContinuation(val continuation: Continuation<Unit>) : PreviewStatusListener {

    override fun onStarted() {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun onError(error: PreviewError) {
        continuation.resumeWith(Result.failure(Exception(error.message)))
    }

    override fun onError(exception: MSCException) {

    }
}
