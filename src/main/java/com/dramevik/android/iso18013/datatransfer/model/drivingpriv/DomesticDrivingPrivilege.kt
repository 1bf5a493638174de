/*
 * Holds the domestic part of a driving privilege as read from CBOR. Gson writes each field under
 * its snake_case key, and absent parts stay null.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.google.gson.annotations.SerializedName

data class DomesticDrivingPrivilege(
    @SerializedName("domestic_vehicle_class")
    val vehicleClass: VehicleClass? = null,

    @SerializedName("domestic_vehicle_restrictions")
    val vehicleRestrictions: List<VehicleRestrictions>? = null,

    @SerializedName("domestic_vehicle_endorsements")
    val vehicleEndorsements: List<VehicleEndorsements>? = null
)
