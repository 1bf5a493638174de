/*
 * Adapts the licence manager's callbacks to a coroutine continuation. Licence work started inside
 * a suspending function then returns its result, or rethrows the LkmsException where the caller
 * awaits it.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.async

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.license.manager.async.BioSdkLicenceAsyncCallbacks
import kotlin.coroutines.Continuation

internal class BioSdkLicenceAsyncCallbackToContinuation<T>(
    private val continuation: Continuation<T>
) : BioSdkLicenceAsyncCallbacks<T> {

    private val log: Logger by LoggerFactory()

    /**
     * Only logs and does not resume, so the caller stays suspended until onSuccess or onError
     * arrives.
     */
    override fun onPreExecute() {
        log.d { "onPreExecute" }
    }

    override fun onSuccess(result: T) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onError(e: LkmsException) {
        continuation.resumeWith(Result.failure(e))
    }
}
