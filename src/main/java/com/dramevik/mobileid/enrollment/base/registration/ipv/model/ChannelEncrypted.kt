/*
 * Gson model holding a public key and a random IV as strings under matching JSON names.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

@Suppress("SpellCheckingInspection")
data class ChannelEncrypted(
    @SerializedName("publicKey")
    val publicKey: String,
    @SerializedName("randomIV")
    val randomIV: String,
)
