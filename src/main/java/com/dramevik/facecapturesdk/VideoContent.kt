/*
 * Gson-serialized content type; Kotlin construction without an argument gives video/mp4.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class VideoContent(@SerializedName("contentType") val contentType: String = "video/mp4")
