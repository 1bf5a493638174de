/*
 * Deferred error report for a request. When invoked, it resolves errorInfo.errorCode with
 * mdl.context through PresentmentErrorResolver and passes the result to listener.onError. As a ()
 * -> Unit it fits MainThreadLauncher's action.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.api.listeners.RequestListener

internal class RequestErrorCallback(
    private val listener: RequestListener,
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
