package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName

@Suppress("SpellCheckingInspection")
data class Detached(
    @SerializedName("id")
    val id: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("salt")
    val salt: String
) : Node
