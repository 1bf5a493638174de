/*
 * Pairs a Tree with a signature string and a content type string, and Gson maps each field to the
 * JSON key of the same name.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.annotations.SerializedName

data class SignedTree(
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("tree")
    val tree: Tree
)
