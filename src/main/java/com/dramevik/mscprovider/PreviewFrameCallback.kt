/*
 * Handles engine preview callbacks by reading the current preview image. When an image is
 * returned, it goes to the optional video recorder. Its width and height are then reported to the
 * verification controller as a resolution, before the frame itself is passed on. A null image does
 * nothing.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.Resolution
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper

class PreviewFrameCallback(
    private val videoRecorder: VideoRecorderWrapper?,
    private val uhdVerificationManager: FhdMigrationController,
    private val mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.PREVIEW) {
    override fun Callback() {
        // 198145 selects the preview frame image in the engine
        mscEngineWrapper.getRtImage(198145)?.let {
            videoRecorder?.collectFrame(it)
            val resolution = Resolution(it.width, it.height)
            uhdVerificationManager.onResolutionChanged(resolution)
            uhdVerificationManager.onFrame(it)
        }
    }
}
