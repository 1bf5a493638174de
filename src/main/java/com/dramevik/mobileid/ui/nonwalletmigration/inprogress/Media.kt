/*
 * Gson model of one render-asset entry. Either content or encodedContent holds the encrypted JWE
 * text.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import com.google.gson.annotations.SerializedName

class Media(
    @SerializedName("id")
    val id: String,
    @SerializedName("mediaType")
    val mediaType: String?,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("encodedContent")
    val encodedContent: String?
)
