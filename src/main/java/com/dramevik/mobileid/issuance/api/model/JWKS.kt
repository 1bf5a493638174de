package com.dramevik.mobileid.issuance.api.model

import com.google.gson.annotations.SerializedName

class JWKS(
    @SerializedName("keys")
    val keys: List<JWK>
)
