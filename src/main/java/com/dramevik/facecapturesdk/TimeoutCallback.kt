/*
 * Handles the timeout event by calling the aggregator's onStopped.
 */
package com.dramevik.facecapturesdk

internal class TimeoutCallback(private val aggregator: CaptureCallback) : TypedMscCallback(MscEvent.TIMEOUT) {

    override fun Callback() {
        aggregator.onStopped()
    }
}
