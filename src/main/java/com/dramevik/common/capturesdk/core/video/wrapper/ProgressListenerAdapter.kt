/*
 * Translates recorder callbacks into VideoWrapperProgressListener calls. It wraps error messages
 * in VideoRecordFailure and output paths in VideoRecordSuccess, and passes progress values through
 * unchanged.
 */
package com.dramevik.common.capturesdk.core.video.wrapper

import com.dramevik.common.capturesdk.core.video.VideoError
import com.dramevik.common.capturesdk.core.video.VideoProgressListener
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordSuccess

internal class ProgressListenerAdapter(private val listener: VideoWrapperProgressListener) :
    VideoProgressListener {

    override fun onError(error: VideoError) {
        // The message is passed explicitly, so VideoRecordFailure's default text does not apply
        // here.
        listener.onError(VideoRecordFailure(error.message))
    }

    override fun onFinish(path: String) {
        listener.onFinish(VideoRecordSuccess(path))
    }

    override fun progress(progress: Int) {
        listener.progress(progress)
    }

}
