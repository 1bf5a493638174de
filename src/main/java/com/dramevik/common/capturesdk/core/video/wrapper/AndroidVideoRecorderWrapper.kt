/*
 * Adapts a recorder obtained from AndroidMediaProvider to the VideoRecorderWrapper contract and
 * converts its results into the wrapper's own result models. createVideoRecorder must run first,
 * because it stores the recorder that every later call delegates to. Until a recorder exists, the
 * frame and option calls do nothing. In that state, both generateVideo variants report a
 * VideoRecordFailure with its default message.
 */
package com.dramevik.common.capturesdk.core.video.wrapper

import com.dramevik.common.capturesdk.core.video.AndroidMediaProvider
import com.dramevik.common.capturesdk.core.video.RecordingFailure
import com.dramevik.common.capturesdk.core.video.RecordingSuccess
import com.dramevik.common.capturesdk.core.video.VideoRecorder
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitResult
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitSuccess
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordResult
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordSuccess

import morpho.urt.msc.models.RTImage

internal class AndroidVideoRecorderWrapper(private val mediaProvider: AndroidMediaProvider) :
    VideoRecorderWrapper {

    /**
     * Null until createVideoRecorder succeeds, and set back to null when a later creation attempt
     * fails.
     */
    private var videoRecorder: VideoRecorder? = null

    override fun createVideoRecorder(): VideoRecordInitResult {
        // Any exception thrown while providing the recorder is swallowed here and becomes an init
        // failure instead of propagating to the caller.
        videoRecorder = runCatching { mediaProvider.provideVideoRecorder() }.getOrNull()
        return videoRecorder?.let { VideoRecordInitSuccess.also {} } ?: VideoRecordInitFailure()
    }

    override fun collectFrame(frame: RTImage) {
        videoRecorder?.collectFrame(frame)
    }

    override suspend fun generateVideo(listener: VideoWrapperProgressListener) {
        // Results go through ProgressListenerAdapter, so the caller receives wrapper models
        // instead of recorder types.
        videoRecorder?.generateVideo(ProgressListenerAdapter(listener)) ?: listener.onError(VideoRecordFailure())
    }

    override suspend fun generateVideo(): VideoRecordResult {
        val recorder = videoRecorder ?: return VideoRecordFailure()
        // Each recorder outcome maps to one wrapper result, and a failure carries the recorder's
        // error message instead of the default text.
        return when (val result = recorder.generateVideo()) {
            is RecordingSuccess -> VideoRecordSuccess(result.path)
            is RecordingFailure -> VideoRecordFailure(result.error.message)
        }
    }

    override fun startCollectingFrames() {
        videoRecorder?.startCollectingFrames()
    }

    override fun stopCollectingFrames() {
        videoRecorder?.stopCollectingFrames()
    }

    override fun updateVideoOptions(options: VideoRecordingOptions) {
        videoRecorder?.updateVideoOptions(options)
    }

}
