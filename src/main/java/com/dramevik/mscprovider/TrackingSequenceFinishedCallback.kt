/*
 * Subscribes to TRACKING_SEQUENCE_FINISHED, but its Callback body is empty.
 */
package com.dramevik.mscprovider

internal class TrackingSequenceFinishedCallback(private val aggregator: CaptureEventListener) :
    TypedCallback(CallbackType.TRACKING_SEQUENCE_FINISHED) {

    override fun Callback() {
    }
}
