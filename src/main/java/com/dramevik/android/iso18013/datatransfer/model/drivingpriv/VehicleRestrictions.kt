/*
 * Holds one vehicle restriction mapped from JSON, where the code may be absent but the description
 * is required.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.google.gson.annotations.SerializedName

data class VehicleRestrictions(
    @SerializedName("domestic_vehicle_restriction_code")
    val code: String? = null,
    @SerializedName("domestic_vehicle_restriction_description")
    val description: String
)
