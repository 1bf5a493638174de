/*
 * Holds the three raw parts of a token and converts between them and the compact text form.
 * prepare signs the header and payload, build Base64Url-encodes each part and joins them with
 * dots, and parse reverses that after split checks there are exactly three pieces.
 */
package com.dramevik.mobileid.common.encryption.jwt

import com.dramevik.mobileid.common.Data
import java.security.KeyPair

open class JWT(open val header: ByteArray, open val payload: ByteArray, open val signature: ByteArray) {

    companion object {
        const val COMPONENT_COUNT = 3
        const val SEPARATOR = "."
        const val TAG = "JWT"

        fun prepare(header: ByteArray, payload: ByteArray, keyPair: KeyPair): JWT {
            val signature = Signature.create(header, payload, keyPair)
            return JWT(header, payload, signature.raw())
        }

        fun parse(encrypted: String): JWT {
            val components = split(encrypted).map { Data.Base64Url(it).bytes }
            return JWT(components[0], components[1], components[2])
        }

        fun split(encrypted: String): List<String> {
            val components = encrypted.split(SEPARATOR)

            if (components.size != COMPONENT_COUNT) {
                // For example "a.b" splits into 2 pieces and "a.b.c.d" into 4, and both are
                // rejected.
                throw Exception("$TAG.parse: components.size: ${components.size} != $COMPONENT_COUNT")
            }
            return components
        }
    }

    open fun build(): String {
        val parts = arrayOf(header, payload, signature)
        return parts.joinToString(SEPARATOR) {
            Data.Base64Url.fromBytes(it).encoded
        }
    }

    fun validate(): Boolean {
        // Only the payload's claims are checked here; the signature is not.
        return Payload(payload).validate()
    }
}
