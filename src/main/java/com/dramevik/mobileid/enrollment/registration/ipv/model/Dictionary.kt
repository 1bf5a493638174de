package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Item
import com.google.gson.annotations.SerializedName

internal data class Dictionary(
    @SerializedName("element") val element: List<Item>
)
