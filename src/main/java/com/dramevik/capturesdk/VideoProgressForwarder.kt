/*
 * Forwards video-recording events from the wrapper listener to a VideoProgressListener: progress
 * values pass through unchanged, failures become exceptions, and a finish passes only the saved
 * path.
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.video.VideoProgressListener
import com.dramevik.common.capturesdk.core.video.VideoRecordingFailedException
import com.dramevik.common.capturesdk.core.video.wrapper.VideoWrapperProgressListener
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordSuccess

/**
 * Internal class that route the [VideoWrapperProgressListener] to listener
 * given by the customer.
 * Transitions from [VideoWrapperProgressListener] to [VideoProgressListener]
 */
class VideoProgressForwarder(
    private val videoProgressListener: VideoProgressListener
) : VideoWrapperProgressListener {

    override fun progress(progress: Int) {
        videoProgressListener.progress(progress)
    }

    override fun onError(error: VideoRecordFailure) {
        // The failure's error is turned into text with toString and wrapped in
        // VideoRecordingFailedException, so the listener receives an exception instead of the
        // VideoRecordFailure model.
        videoProgressListener.onError(
            VideoRecordingFailedException(error.error.toString()),
        )
    }

    override fun onFinish(success: VideoRecordSuccess) {
        videoProgressListener.onFinish(success.path)
    }
}
