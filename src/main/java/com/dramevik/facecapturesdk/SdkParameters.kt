/*
 * Serializable payload pairing an SDK version string, which has a default, with video content
 * under the videoRecord key.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

internal data class SdkParameters(
    @SerializedName("sdkVersion")
    val sdkVersion: String = "4.41.1",
    @SerializedName("videoRecord")
    val videoContent: VideoContent
)
