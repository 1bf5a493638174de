/*
 * Receives progress values during video generation, followed by either a failure or the finished
 * video's path.
 */
package com.dramevik.common.capturesdk.core.video.wrapper

import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordSuccess

interface VideoWrapperProgressListener {
    fun progress(progress: Int)
    fun onError(error: VideoRecordFailure)
    fun onFinish(success: VideoRecordSuccess)
}
