/*
 * Holds one driving privilege entry with its category, dates and codes, and Gson maps each field
 * to the snake_case key shown.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.google.gson.annotations.SerializedName

data class DrivingPrivilege(
    @SerializedName("vehicle_category_code")
    var vehicleCategoryCode: String?,

    @SerializedName("issue_date")
    var issueDate: String?,

    @SerializedName("expiry_date")
    val expiryDate: String?,

    @SerializedName("codes")
    val codes: List<VehicleCodes>?
)
