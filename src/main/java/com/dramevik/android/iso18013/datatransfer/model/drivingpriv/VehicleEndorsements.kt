/*
 * Holds one domestic endorsement. The code may be null, but the description must be non-null.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.google.gson.annotations.SerializedName

data class VehicleEndorsements(
    @SerializedName("domestic_vehicle_endorsement_code")
    val code: String? = null,

    @SerializedName("domestic_vehicle_endorsement_description")
    val description: String
)
