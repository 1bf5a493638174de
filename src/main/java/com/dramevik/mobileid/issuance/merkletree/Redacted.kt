package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName

/**
 * Leaf node whose value is withheld; only its hash is kept.
 */
data class Redacted(
    @SerializedName("hash")
    val hash: String
) : Node
