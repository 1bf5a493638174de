/*
 * A media item for Gson with an id, a key and its data; the content type defaults to the JPEG
 * constant.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName

class Media(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("data") val data: String,
    @SerializedName("contentType") val contentType: String = CONTENT_TYPE_IMAGE_JPEG,
)
