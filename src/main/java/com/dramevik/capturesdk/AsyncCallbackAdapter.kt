/*
 * Adapts DataBaseAsyncCallbacks of any type argument to AsyncCallbacks<Any> by forwarding each of
 * the three callbacks unchanged.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks

@Suppress("UNCHECKED_CAST")
class AsyncCallbackAdapter(callbacks: DataBaseAsyncCallbacks<*>) :
    AsyncCallbacks<Any> {
    /**
     * Generic casts are unchecked at runtime, so results pass through as they are.
     */
    private val callbacks = callbacks as DataBaseAsyncCallbacks<Any?>

    override fun onError(e: Exception)
    {
        callbacks.onError(e)
    }

    override fun onPreExecute()
    {
        callbacks.onPreExecute()
    }

    override fun onSuccess(result: Any?)
    {
        callbacks.onSuccess(result)
    }
}
