/*
 * Inner tree node with optional left and right children, each itself a node, serialized through
 * Gson field names.
 */
package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName

data class Fork(
    @SerializedName("left") val left: Node? = null,
    @SerializedName("right") val right: Node? = null,
): Node
