/*
 * Describes a domestic vehicle class by a required code and description, with optional issue and
 * expiry dates.
 */
package com.dramevik.mobileid.aamva.models

import com.google.gson.annotations.SerializedName

class DomesticVehicleClass(
    @SerializedName("domestic_vehicle_class_code")
    val domesticVehicleClassCode: String,
    @SerializedName("domestic_vehicle_class_description")
    val domesticVehicleClassDescription: String,
    @SerializedName("issue_date")
    val issuerDate: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?
)
