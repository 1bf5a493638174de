/*
 * Holds the alg and hash strings together with the root Node of the tree, and Gson maps each one
 * under the JSON key of the same name.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.annotations.SerializedName

data class Tree(
    @SerializedName("alg")
    val alg: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("root")
    val root: Node
)
