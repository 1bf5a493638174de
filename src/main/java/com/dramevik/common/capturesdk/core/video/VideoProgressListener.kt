/*
 * Callback form of generateVideo: progress values, then either the path or an error.
 */
package com.dramevik.common.capturesdk.core.video

interface VideoProgressListener {
    fun onFinish(path: String)
    fun progress(progress: Int)
    fun onError(error: VideoError)
}
