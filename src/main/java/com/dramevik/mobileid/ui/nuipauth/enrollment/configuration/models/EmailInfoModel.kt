package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

import com.google.gson.annotations.SerializedName

// Get email info
data class EmailInfoModel(
    @SerializedName(value = "nuip") val nuip: String
)
