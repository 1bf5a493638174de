/*
 * Handles the prepare-timeout event by calling the aggregator's onCancelled.
 */
package com.dramevik.facecapturesdk

internal class PrepareTimeoutCallback(private val aggregator: CaptureCallback) : TypedMscCallback(MscEvent.PREPARE_TIMEOUT) {

    override fun Callback() {
        aggregator.onCancelled()
    }
}
