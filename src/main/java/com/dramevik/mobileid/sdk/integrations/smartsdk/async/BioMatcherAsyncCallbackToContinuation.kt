/*
 * Bridges the biometric matcher's callback interface to a Kotlin coroutine. A success result or an
 * exception resumes the wrapped continuation, so a suspending caller gets the value back or has
 * the exception rethrown.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.async

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks
import kotlin.coroutines.Continuation

internal class BioMatcherAsyncCallbackToContinuation<T>(
    private val continuation: Continuation<T>
) : BioMatcherAsyncCallbacks<T> {

    private val log: Logger by LoggerFactory()

    override fun onPreExecute() {
        log.d { "onPreExecute" }
    }

    override fun onSuccess(result: T) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onError(e: Exception) {
        continuation.resumeWith(Result.failure(e))
    }
}
