/*
 * Encodes preview images into a video: apply options, encode with progress callbacks, read the
 * output path, then release.
 */
package com.dramevik.common.capturesdk.core.video

import com.dramevik.native_.PreviewImage

interface VideoCreator {
    fun applyOptions(videoConfig: VideoRecordingOptions)
    @Throws(VideoRecordingFailedException::class)
    fun encode(images: List<PreviewImage>, progressListener: (Int) -> Unit)
    fun release()
    fun getVideoPath():String
}
