package com.dramevik.facecapturesdk

import morpho.urt.msc.models.RTImage

/**
 * Handles per-frame preview image callbacks.
 *
 * This callback:
 * - Listens to [MscEvent.PREVIEW]
 * - Fetches the preview [RTImage] from the MSC wrapper
 * - Forwards it to the [CaptureCallback] aggregator
 */
internal class PreviewFrameCallback(
    private val aggregator: CaptureCallback,
    private val mscWrapper: MscWrapper
) : TypedMscCallback(MscEvent.PREVIEW) {

    override fun Callback() {
        // A null preview image skips this frame silently, so the aggregator is never called with a
        // missing image.
        val rtImage = mscWrapper.getRTImageParameter(
            ImageParameter.PREVIEW_IMAGE.getCode()
        ) ?: return
        aggregator.onRealtimeImage(rtImage)
    }
}
