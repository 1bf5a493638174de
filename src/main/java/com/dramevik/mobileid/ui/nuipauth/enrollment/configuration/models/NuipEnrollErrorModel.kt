/*
 * Error body read by Gson: JSON errorCode and errorMessage fill code and message, alongside the
 * retry and validation-retry counters.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

class NuipEnrollErrorModel(
    @SerializedName("errorCode") val code: String,
    @SerializedName("errorMessage") val message: String,
    @SerializedName("retries") val retries: Int,
    @SerializedName("maxRetry") val maxRetry: Int,
    @SerializedName("maxValidationRetries") val maxValidationRetries: Int
) {}
