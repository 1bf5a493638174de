/*
 * Handles engine preview status callbacks by reading an integer status. Both 0 and -1 mean the
 * preview is ready, any other value is passed to the listener as an exception code, and a null
 * read does nothing.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.PreviewListener

class PreviewStatusCallback(
    private val listener: PreviewListener,
    private val mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.PREVIEW_STATUS) {
    override fun Callback() {
        // 262403 selects the preview status value in the engine
        mscEngineWrapper.getInt(262403)?.let {
            when (it) {
                0, -1 -> listener.onPreviewReady()
                else -> listener.onPreviewException(it)
            }
        }
    }
}
