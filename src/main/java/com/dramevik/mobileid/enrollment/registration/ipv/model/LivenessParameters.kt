/*
 * Carries liveness settings parsed by Gson; being Serializable, an instance can also pass through
 * Java serialization.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LivenessParameters(
    @SerializedName("type")
    val type: String,
    @SerializedName("nbChallenge")
    val nbChallenge: Int,
    @SerializedName("seed")
    val seed: Int? = null,
    @SerializedName("serverRandom")
    val serverRandom: String? = null,
    @SerializedName("timeout")
    val timeout: Int? = null,
    @SerializedName("securityLevel")
    val securityLevel: String,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("certificates")
    val certificates: List<String>? = null
) : Serializable
