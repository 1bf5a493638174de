/*
 * Gson-mapped holder for a profile id and a version string.
 */
package com.dramevik.logging.model

import com.google.gson.annotations.SerializedName

internal data class LicenseInfo(
        @SerializedName("profileId")
        val profileId: String,
        @SerializedName("version")
        val version: String
)
