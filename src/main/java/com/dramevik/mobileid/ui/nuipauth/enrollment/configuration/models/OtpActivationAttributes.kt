/*
 * Gson reads the single JSON key qrData into the mutable qrData property.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

data class OtpActivationAttributes(
    @SerializedName("qrData") var qrData: String
)
