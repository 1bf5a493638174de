package com.dramevik.mobileid.aamva.models

import com.google.gson.annotations.SerializedName

class DomesticVehicleEndorsements(
    @SerializedName("domestic_vehicle_endorsement_code")
    val code: String?,
    @SerializedName("domestic_vehicle_endorsement_description")
    val description: String?
)
