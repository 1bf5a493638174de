/*
 * Builds a signed token for a user and device. Claims holding both ids and a one-year validity
 * window are serialized and paired with the default ES256 header, then signed with the stored key
 * pair and returned as three dot-joined encoded parts.
 */
package com.dramevik.mobileid.common.encryption.authorization

import com.dramevik.mobileid.common.encryption.jwt.Header
import com.dramevik.mobileid.common.encryption.jwt.JWT
import com.dramevik.mobileid.common.encryption.jwt.Payload
import com.dramevik.mobileid.common.encryption.keystorage.U2FKeyStorage
import java.util.UUID

class AuthorizationEncryption(
        private val u2FKeyStorage: U2FKeyStorage
) : AuthorizationHeader {

    companion object {
        const val ONE_DAY_IN_SECONDS = 60 * 60 * 24
        /**
         * 86,400 × 365 = 31,536,000 seconds, with leap days not counted.
         */
        const val ONE_YEAR_IN_SECONDS = ONE_DAY_IN_SECONDS * 365
    }

    override fun prepareHeader(userId: String, deviceId: UUID): String {
        return prepareEncryptedBundle(userId, deviceId)
    }

    fun prepareEncryptedBundle(userId: String, deviceId: UUID): String {
        // Whole seconds since the epoch; this value becomes the not-before time and the start of
        // the expiry window.
        val iat = System.currentTimeMillis() / 1000

        val payloadString = Payload()
                .addUserId(userId)
                .addDeviceId(deviceId)
                .addNotBeforeClaim(iat)
                .addExpirationTimeClaim(iat + ONE_YEAR_IN_SECONDS)
                .prepare()
                .toString()

        val payload = payloadString.toByteArray(Charsets.UTF_8)
        val headerString = Header.default().prepare().toString()
        val header = headerString.toByteArray(Charsets.UTF_8)
        val jwt = JWT.prepare(header, payload, u2FKeyStorage.keyPair())
        return jwt.build()
    }
}
