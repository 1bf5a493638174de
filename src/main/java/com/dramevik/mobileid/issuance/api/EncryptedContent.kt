package com.dramevik.mobileid.issuance.api

import com.google.gson.annotations.SerializedName

data class EncryptedContent(

    @SerializedName("content")
    val content: String,

    @SerializedName("contentType")
    val contentType: String,
)
