/*
 * Leaf node with an id, value and salt, built when "value" is present.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("salt")
    val salt: String
) : Node
