/*
 * Video settings, defaulting to 1280x720 at 25 fps and 2,000,000 bit/s, shared by the collector
 * and the encoder.
 */
package com.dramevik.common.capturesdk.core.video

data class VideoRecordingOptions(
    val height: Int = 720,
    val width: Int = 1280,
    val bitrate: Int = 2000000,
    val frameRate: Int = 25,
    val keyFrameInterval: Int = 15,
    val mimeType: String = "video/avc",
    val compressionRate: Int = 95,
)
