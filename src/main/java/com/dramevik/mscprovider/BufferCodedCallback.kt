/*
 * Handles a buffer-coded engine callback: it reads the result buffer and passes its raw bytes,
 * along with their UTF-8 text, to the aggregator's onVideoReady.
 */
package com.dramevik.mscprovider

internal class BufferCodedCallback(
    private val aggregator: CaptureEventListener,
    private val engine: MscEngineWrapper,
) : TypedCallback(CallbackType.BUFFER_CODED) {
    override fun Callback() {
        engine.getString(ResultTagType.LABEL.code)
        engine.getRtBuffer(ResultTagType.BUFFER.code)?.also { buffer ->
            val info = String(buffer.data, Charsets.UTF_8)
            aggregator.onVideoReady(buffer.data, info)
        }
    }
}
