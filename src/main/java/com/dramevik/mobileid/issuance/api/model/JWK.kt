package com.dramevik.mobileid.issuance.api.model

import com.google.crypto.tink.subtle.EllipticCurves
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.tools.decodeBase64Url
import java.security.interfaces.ECPublicKey

class JWK(
    @SerializedName("kid")
    val keyId: String,
    @SerializedName("kty")
    val keyType: String,
    @SerializedName("use")
    val use: String,
    @SerializedName("exp")
    val expirationTimestamp: Long,
    @SerializedName("alg")
    val algorithm: String,
    @SerializedName("crv")
    val crv: String,
    @SerializedName("x")
    val x: String,
    @SerializedName("y")
    val y: String
) {
    fun toEcPublicKey(): ECPublicKey =
        EllipticCurves.getEcPublicKey(EllipticCurves.CurveType.NIST_P256, x.decodeBase64Url(), y.decodeBase64Url())
}
