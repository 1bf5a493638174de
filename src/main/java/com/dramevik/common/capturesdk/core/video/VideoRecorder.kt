/*
 * Recording contract: start collecting, feed frames, stop, then generate the video, either through
 * a listener callback or as a returned result.
 */
package com.dramevik.common.capturesdk.core.video

import morpho.urt.msc.models.RTImage

interface VideoRecorder {
    fun collectFrame(frame: RTImage)
    suspend fun generateVideo(listener: VideoProgressListener)
    suspend fun generateVideo(): VideoRecordingResult
    fun updateVideoOptions(options: VideoRecordingOptions)
    fun startCollectingFrames()
    fun stopCollectingFrames()
}
