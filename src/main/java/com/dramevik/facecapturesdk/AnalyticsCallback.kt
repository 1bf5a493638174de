/*
 * Reads the analytics buffer parameter when the engine fires this event and passes its bytes to
 * the aggregator.
 */
package com.dramevik.facecapturesdk

internal class AnalyticsCallback(
    private val aggregator: CaptureCallback,
    private val mscWrapper: MscWrapper
) : TypedMscCallback(MscEvent.ANALYTICS) {

    override fun Callback() {
        val rtBuffer = mscWrapper.getRTBufferParameter(FaceParameter.ANALYTICS.code) ?: return
        aggregator.onImageBytes(rtBuffer.data)
    }
}
