/*
 * Defines the recording sequence: create the recorder, start and stop frame collection, feed
 * frames, then generate the video. Generation can report through listener callbacks or return a
 * single suspended result.
 */
package com.dramevik.common.capturesdk.core.video.wrapper

import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitResult
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordResult

import morpho.urt.msc.models.RTImage

interface VideoRecorderWrapper {

    fun createVideoRecorder(): VideoRecordInitResult

    fun startCollectingFrames()
    fun stopCollectingFrames()

    fun collectFrame(frame: RTImage)

    suspend fun generateVideo(listener: VideoWrapperProgressListener)
    suspend fun generateVideo(): VideoRecordResult

    fun updateVideoOptions(options: VideoRecordingOptions)
}
