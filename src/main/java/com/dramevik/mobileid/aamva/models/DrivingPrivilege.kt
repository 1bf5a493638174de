/*
 * Describes one driving privilege by its vehicle category code, with optional codes and optional
 * issue and expiry dates read through Gson.
 */
package com.dramevik.mobileid.aamva.models

import com.google.gson.annotations.SerializedName

class DrivingPrivilege(
    @SerializedName("codes")
    val codes: List<DrivingPrivilegeCodes>?,
    @SerializedName("vehicle_category_code")
    val vehicleCategoryCode: String,
    @SerializedName("issue_date")
    val issueDate: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?
)
