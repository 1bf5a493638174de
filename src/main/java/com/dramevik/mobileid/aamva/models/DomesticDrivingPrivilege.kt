/*
 * Holds one domestic privilege entry as Gson reads it from snake_case JSON keys; every part is
 * nullable, so absent keys leave nulls.
 */
package com.dramevik.mobileid.aamva.models

import com.google.gson.annotations.SerializedName

class DomesticDrivingPrivilege(
    @SerializedName("domestic_vehicle_class")
    val domesticVehicleClass: DomesticVehicleClass?,
    @SerializedName("domestic_vehicle_restrictions")
    val domesticVehicleRestrictions: List<DomesticVehicleRestrictions>?,
    @SerializedName("domestic_vehicle_endorsements")
    val domesticVehicleEndorsements: List<DomesticVehicleEndorsements>?
)
