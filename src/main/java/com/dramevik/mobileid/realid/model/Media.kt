/*
 * Gson-serialized media item holding id, key, encoded data, and a content type that defaults to
 * JPEG.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

class Media(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("data") val data: String,
    @SerializedName("contentType") val contentType: String = "image/jpeg"
)
