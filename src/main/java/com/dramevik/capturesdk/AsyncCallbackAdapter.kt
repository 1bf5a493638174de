package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks

/**
 * Forwards each callback unchanged to the wrapped database callbacks, letting them be used where
 * AsyncCallbacks is expected.
 */
class AsyncCallbackAdapter(private val callbacks: DataBaseAsyncCallbacks<Any>) :
    AsyncCallbacks<Any> {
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
