package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

internal class CreateTransactionResponse(
    @SerializedName("source") val source: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("action") val action: String,
    @SerializedName("businessId") val businessId: String,
    @SerializedName("loa") val loa: String,
    @SerializedName("dictionary") val dictionary: ElementsContainer,
    @SerializedName("accessToken") val accessToken: String?
)
