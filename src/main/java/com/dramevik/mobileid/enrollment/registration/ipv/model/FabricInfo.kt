package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class FabricInfo(
    @SerializedName("scimId") val scimId: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("enrollmentCd") val enrollmentCd: String,
    @SerializedName("tcn") val tcn: String
)
