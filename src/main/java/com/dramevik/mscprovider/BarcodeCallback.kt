/*
 * On a barcode callback, reads the engine's result buffer and, if one exists, passes its bytes and
 * their UTF-8 text to the listener.
 */
package com.dramevik.mscprovider

class BarcodeCallback(
    private val aggregator: CaptureEventListener,
    private val mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.BARCODE){

    override fun Callback() {
        val rtBuffer = mscEngineWrapper.getRtBuffer(ResultTagType.BUFFER.code)
        if (rtBuffer != null) {
            val realData = String(rtBuffer.data)
            aggregator.onVideoReady(rtBuffer.data, realData)
        }
    }

}
