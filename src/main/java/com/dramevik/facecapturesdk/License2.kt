package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/**
 * License data holding the profile identifier.
 */
data class License2(
    @SerializedName("profileId")
    val profileId: String,
) {
    override fun toString(): String = "License(profileId=$profileId)"
}
