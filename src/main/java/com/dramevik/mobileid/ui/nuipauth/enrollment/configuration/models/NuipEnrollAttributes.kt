/*
 * Gson maps the JSON keys email, retries and maxRetry onto these mutable properties.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

data class NuipEnrollAttributes(
    @SerializedName("email") var email: String,
    @SerializedName("retries") var retries: Int,
    @SerializedName("maxRetry") var maxRetry: Int
)
