/*
 * Gson model holding optional per-side document info under the JSON keys front and back.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

internal data class SDKDocumentInfo(
    @SerializedName("front")
    val front: SDKDocumentInfoItem? = null,
    @SerializedName("back")
    val back: SDKDocumentInfoItem? = null,
)
