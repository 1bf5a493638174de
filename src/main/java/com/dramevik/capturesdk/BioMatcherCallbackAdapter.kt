/*
 * Adapts a BioMatcherAsyncCallbacks<Any> to the AsyncCallbacks<Any> interface, passing
 * onPreExecute, onSuccess and onError straight through with their arguments unchanged.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks

class BioMatcherCallbackAdapter(
    private val callbacks : BioMatcherAsyncCallbacks<Any>
) : AsyncCallbacks<Any> {


    override fun onError(e: Exception) {
        callbacks.onError(e)
    }

    override fun onPreExecute() {
        callbacks.onPreExecute()
    }

    override fun onSuccess(result: Any) {
        callbacks.onSuccess(result)
    }

}
