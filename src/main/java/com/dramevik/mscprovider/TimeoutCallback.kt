/*
 * Passes the engine's timeout callback straight to the aggregator's onTimeout.
 */
package com.dramevik.mscprovider

internal class TimeoutCallback(private val aggregator: CaptureEventListener) :
    TypedCallback(CallbackType.TIMEOUT) {
    override fun Callback() {
        aggregator.onTimeout()
    }
}
