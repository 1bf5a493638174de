package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("salt")
    val salt: String
) :
    com.dramevik.mobileid.issuance.merkletree.Node {
    override fun toString(): String {
        return "$id$value$salt"
    }
}
