/*
 * One privilege code entry; only code is required, and sign and value may be null.
 */
package com.dramevik.mobileid.aamva.models

import com.google.gson.annotations.SerializedName

class DrivingPrivilegeCodes(
    @SerializedName("code")
    val code: String,
    @SerializedName("sign")
    val sign: String?,
    @SerializedName("value")
    val value: String?
)
