/*
 * Deferred response error. When invoked, it resolves errorInfo.errorCode with mdl.context and
 * passes the result to the ResponseListener's onError.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener

internal class ResponseErrorWithInfoCallback(
    private val listener: ResponseListener,
    private val mdl: ISO18013mDL,
    private val errorInfo: CoreExceptionBase
) : () -> Unit {
    override fun invoke() {
        listener.onError(
            PresentmentErrorResolver.resolveError(
                mdl.context,
                errorInfo.errorCode
            )
        )
    }

}
