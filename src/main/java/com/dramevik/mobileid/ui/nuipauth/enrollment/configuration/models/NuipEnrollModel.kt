/*
 * Request body that Gson serializes under the JSON keys nuip and captchaToken.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

data class NuipEnrollModel(
    @SerializedName("nuip") val nuip: String,
    @SerializedName("captchaToken") val captchaToken: String
)
