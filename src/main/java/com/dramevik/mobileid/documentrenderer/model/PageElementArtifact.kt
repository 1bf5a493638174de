/*
 * Gson-mapped artifact; non-empty data makes an image element's type IMAGE.
 */
package com.dramevik.mobileid.documentrenderer.model

import com.google.gson.annotations.SerializedName

data class PageElementArtifact(
    @SerializedName("data") val data: String?,
    @SerializedName("dynamic") val dynamic: Boolean
)
