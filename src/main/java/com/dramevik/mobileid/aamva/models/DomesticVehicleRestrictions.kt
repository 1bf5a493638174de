package com.dramevik.mobileid.aamva.models

import com.google.gson.annotations.SerializedName

class DomesticVehicleRestrictions(
    @SerializedName("domestic_vehicle_restriction_code")
    val code: String?,
    @SerializedName("domestic_vehicle_restriction_description")
    val description: String?
)
