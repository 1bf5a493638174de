/*
 * Leaf node that refers to content by uri plus hash and salt; chosen whenever "uri" appears.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.annotations.SerializedName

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
