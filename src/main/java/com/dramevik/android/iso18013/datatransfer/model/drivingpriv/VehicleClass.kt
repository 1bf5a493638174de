/*
 * Holds a domestic vehicle class. The parser fills in empty strings for a missing code or
 * description, and the dates may stay null.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.google.gson.annotations.SerializedName

data class VehicleClass(
    @SerializedName("domestic_vehicle_class_code")
    val code: String,

    @SerializedName("domestic_vehicle_class_description")
    val description: String,

    @SerializedName("issue_date")
    val issueDate: String? = null,

    @SerializedName("expiry_date")
    val expireDate: String? = null
)
