package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/**
 * Optional parameters that describe the recording format used during
 * video capture.
 *
 * @property bitsPerSecond Target bitrate for the encoded video, if known.
 * @property fps Frame rate of the recording.
 * @property resolution Recording resolution.
 */
data class RecordingOptions(

    @SerializedName("bitsPerSecond")
    var bitsPerSecond: Long? = null,

    @SerializedName("fps")
    var fps: Int = 0,

    @SerializedName("resolution")
    var resolution: String
)
