/*
 * Carries liveness-check settings as a record whose fields map to JSON keys of the same names
 * through Gson's SerializedName. It is Serializable, so it can be placed in an Intent or Bundle.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * type, nbChallenge and securityLevel must be given, while the other five fields default to null.
 */
data class LivenessParameters(

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("nbChallenge")
    val nbChallenge: Int,
    @field:SerializedName("seed")
    val seed: Int? = null,
    @field:SerializedName("serverRandom")
    val serverRandom: String? = null,

    @field:SerializedName("timeout")
    val timeout: Int? = null,

    @field:SerializedName("securityLevel")
    val securityLevel: String,

    @field:SerializedName("signature")
    val signature: String? = null,

    @field:SerializedName("certificates")
    val certificates: List<String>? = null
) : Serializable
