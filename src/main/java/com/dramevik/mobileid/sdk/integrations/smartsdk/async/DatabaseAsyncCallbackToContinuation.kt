/*
 * Turns the database helper's callbacks into continuation resumes. UsersStorage uses this to wrap
 * BioStoreDB calls in suspendCoroutine and get users or new ids back as plain return values.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.async

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks
import kotlin.coroutines.Continuation

internal class DatabaseAsyncCallbackToContinuation<T>(
    private val continuation: Continuation<T>
) : DataBaseAsyncCallbacks<T> {

    private val log: Logger by LoggerFactory()

    /**
     * A continuation may be resumed once, so onSuccess and onError must not both fire for the same
     * request.
     */
    override fun onSuccess(databaseResult: T) {
        continuation.resumeWith(Result.success(databaseResult))
    }

    override fun onError(e: Exception) {
        continuation.resumeWith(Result.failure(e))
    }

    override fun onPreExecute() {
        log.d { "database onPreExecute" }
    }
}
