package com.dramevik.mobileid.issuance.api.model

import com.google.gson.annotations.SerializedName

class JwksResponse(
    @SerializedName("jwks")
    val jwks: JWKS
) {
    private fun findKey(use: String) = jwks.keys.first { it.use == use }

    fun keyPackageEncryptionKey() = findKey("KeyPackageEncryptionKey")

    fun merkleTreeSignature() = findKey("MTSignatureKey")

    fun issuingAuthorityMleKey() = findKey("IssuingAuthorityMLEKey")

}
