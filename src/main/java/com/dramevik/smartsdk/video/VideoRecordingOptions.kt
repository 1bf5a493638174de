package com.dramevik.smartsdk.video

/**
 * A data class for the video recording options.
 *
 * @property recordingEnable the boolean to enable or disable the video recording.
 */
data class VideoRecordingOptions(
    val recordingEnable: Boolean = false
)
