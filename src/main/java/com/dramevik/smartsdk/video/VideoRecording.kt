package com.dramevik.smartsdk.video

import com.dramevik.capturesdk.VideoProgressForwarder
import com.dramevik.common.capturesdk.core.video.VideoProgressListener
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The object which controls the VideoRecording
 *
 * @property recorder the video recorder to use.
 */
class VideoRecording(private val recorder: VideoRecorderWrapper?) {
    /**
     * A var so another scope can be put in place; generation runs off the calling thread on the IO
     * dispatcher.
     */
    internal var workingScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Generate a video thanks to the recorded image.
     *
     * @property videoProgressListener the listener used to get the video generation progression.
     */
    fun generate(videoProgressListener: VideoProgressListener) {
        workingScope.launch {

            val videoProgressCallback = VideoProgressForwarder(videoProgressListener)

            // A missing recorder is reported through the listener's error callback instead of
            // throwing, so callers always get an outcome.
            if (recorder == null) {
                videoProgressCallback.onError(VideoRecordFailure("Failed to create VideoRecorder"))
                return@launch
            }
            recorder.generateVideo(videoProgressCallback)
        }
    }

    companion object {
        const val TAG = "VideoRecording"
    }
}
