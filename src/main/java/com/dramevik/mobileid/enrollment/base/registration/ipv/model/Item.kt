package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("value") val value: String,
    @SerializedName("name") val name: String,
)
