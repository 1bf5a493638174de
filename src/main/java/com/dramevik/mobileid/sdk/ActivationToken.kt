/*
 * Turns a four-part comma-separated QR code into an ActivationToken: transaction ID, access token,
 * server URL and digits-only OTP. Every failed check throws ParseException, an
 * IllegalArgumentException whose message starts with "InPerson QR code: ".
 */
package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.core.tools.isDigitsOnly
import java.net.URI

data class ActivationToken internal constructor(val transactionId: String, val accessToken: String, val url: URI, val otp: String) {

    internal companion object {
        fun parse(qrCode: String): ActivationToken{
            // Empty segments survive the split, so "t,,u,1" passes the count check but then fails
            // on the empty access token.
            val components = qrCode.split(",")
            if (components.size != 4)
                throw ParseException("Invalid components count (${components.size})")
            if (components[1].isNullOrEmpty())
                throw ParseException("Access token not valid (${components[1]})")
            if (components[3].isNullOrEmpty() || !components[3].isDigitsOnly())
                throw ParseException("OTP not valid (${components[3]})")

            val transactionId = components[0]
            if (transactionId.isEmpty())
                throw ParseException("Transaction ID is empty")

            // A trailing "transactions" or "transactions/" is stripped first; java.net.URL rejects
            // strings without a known protocol, and any exception here becomes a ParseException.
            val url = try {
                val cleanLink = components[2]
                    .removeSuffix("transactions")
                    .removeSuffix("transactions/")
                URI.create(java.net.URL(cleanLink).toString())
            } catch (e: Exception) {
                throw ParseException("URL is not valid (${components[2]}")
            }

            return ActivationToken(transactionId, components[1], url, components[3])
        }
    }

    internal class ParseException(message: String): IllegalArgumentException("InPerson QR code: $message")

}
