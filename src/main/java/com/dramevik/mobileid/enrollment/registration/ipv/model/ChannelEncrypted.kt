/*
 * Gson model pairing a public key string with a random IV string, each read under its JSON key.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class ChannelEncrypted(
    @SerializedName("publicKey")
    val publicKey: String,
    @SerializedName("randomIV")
    val randomIV: String
)
