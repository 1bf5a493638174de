package com.dramevik.mobileid.issuance.api.model

import com.google.gson.annotations.SerializedName

internal class JWKS(
    @SerializedName("keys")
    val keys: List<JWK>
)
