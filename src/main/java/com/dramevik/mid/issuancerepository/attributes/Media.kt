/*
 * Gson-mapped record of one media item, outside the Node tree; mediaType, content and
 * encodedContent are nullable.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.annotations.SerializedName

data class Media(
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
