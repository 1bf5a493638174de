/*
 * Adapts a success lambda and a failure lambda to ResultListener, forwarding each callback
 * unchanged.
 */
package com.dramevik.logging

class CallbackResultListener(private val successListener: () -> Unit, private val failureListener: (Throwable) -> Unit) : ResultListener {

    override fun onFailure(throwable: Throwable) {
        failureListener.invoke(throwable)
    }

    override fun onSuccess() {
        successListener.invoke()
    }
}
