/*
 * Merkle tree as deserialized: algorithm name, stored root hash and root node.
 */
package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName

data class Tree(
    @SerializedName("alg") val alg: String,
    @SerializedName("hash") val hash: String,
    @SerializedName("root") val root: Node
)
