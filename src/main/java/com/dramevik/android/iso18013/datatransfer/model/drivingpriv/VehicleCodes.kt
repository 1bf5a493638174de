/*
 * Holds one vehicle code entry. The code must be non-null, while sign and value may be null.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.google.gson.annotations.SerializedName

data class VehicleCodes(
    @SerializedName("code")
    val code: String,

    @SerializedName("sign")
    val sign: String?,

    @SerializedName("value")
    val value: String?
)
