/*
 * Suspending helper that generates the video, and does nothing when videoRecorder is null.
 */
package com.dramevik.mscprovider

internal suspend fun CaptureCallbackAggregator.generateVideo() {
    videoRecorder?.generateVideo()
}
