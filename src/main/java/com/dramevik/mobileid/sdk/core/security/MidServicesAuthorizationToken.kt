package com.dramevik.mobileid.sdk.core.security

import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import com.nimbusds.jose.JOSEObjectType
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

internal object MidServicesAuthorizationToken {
    const val USER_ID_CLAIM_NAME = "userId"
    const val DEVICE_ID_CLAIM_NAME = "deviceId"

    fun build(
        deviceId: UUID,
        userId: String,
        signingKeyPair: SigningKeyPair
    ): String {
        val header = JWSHeader.Builder(JWSAlgorithm.ES256)
            .type(JOSEObjectType.JWT)
            .build()

        val now = Date()
        val claimsSet = JWTClaimsSet.Builder()
            .notBeforeTime(now)
            .issueTime(now)
            .expirationTime(addOneHour(now))
            .claim(USER_ID_CLAIM_NAME, userId)
            .claim(DEVICE_ID_CLAIM_NAME, deviceId.toString())
            .build()

        return SignedJWT(header, claimsSet).apply {
            sign(ECDSASigner(signingKeyPair.private, Curve.P_256))
        }.serialize()
    }

    private fun addOneHour(now: Date): Date {
        val nowMillis = now.time
        val oneHour = TimeUnit.HOURS.toMillis(1)
        val oneHourLater = nowMillis + oneHour
        return Date(oneHourLater)
    }
}
