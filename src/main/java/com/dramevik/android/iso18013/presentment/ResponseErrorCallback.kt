/*
 * Deferred response error that always reports code 1004, resolved with the given context, whatever
 * the cause was.
 */
package com.dramevik.android.iso18013.presentment

import android.content.Context

import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener

internal class ResponseErrorCallback(private val listener: ResponseListener, private val context: Context?) :
    () -> Unit {
    override fun invoke() {
        listener.onError(PresentmentErrorResolver.resolveError(context, 1004))
    }

}
