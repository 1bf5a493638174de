package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

// Get email info
data class EmailInfoAttributes(
    @SerializedName(value = "txId") var txId: String,
    @SerializedName(value = "retries") var retries: Int,
    @SerializedName(value = "maxRetries") var maxRetries: Int,
    @SerializedName(value = "lifetime") var lifetime: Int,
    @SerializedName(value = "maxValidationRetries") var maxValidationRetries: Int
)
