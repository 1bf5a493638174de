package com.dramevik.mobileid.issuance.issuingauthority

import com.google.gson.annotations.SerializedName

data class SignedAssertion(
    @SerializedName("jws")
    val jwsCompat: String,
    @SerializedName("contentType")
    val contentType: String = "application/jose+nimbus+v1"
)
