/*
 * Inner node joining two subtrees; either side may be null when absent.
 */
package com.dramevik.mid.issuancerepository.attributes

import com.google.gson.annotations.SerializedName

data class Fork(
    @SerializedName("left")
    val left: Node? = null,
    @SerializedName("right")
    val right: Node? = null
) : Node
