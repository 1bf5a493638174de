package com.dramevik.mobileid.sdk.core.security.keys

import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import com.dramevik.mobileid.sdk.core.tools.toBase64
import java.security.SecureRandom

/**
 * [KeyHandle] represents Key Handle of cryptographic keys
 *
 * @property value keyHandle - value of key handle
 */
@Suppress("UnnecessaryVariable")
class KeyHandle(val value: String) {
    override fun toString(): String {
        return "$value"
    }

    companion object {

        /**
         * Create a new KeyHandle using SecureRandom instance
         *
         * @return new KeyHandle
         */
        fun create(): KeyHandle {
            // A random 32-byte nonce using a CSPRNG
            val keyHandle = ByteArray(32).also { SecureRandom.getInstanceStrong().nextBytes(it) }
            // A SHA-256 digest
            val sha256DigestOfNonce = keyHandle.toSha256()
            // A Base64-encoded string
            val nonceHash = sha256DigestOfNonce.toBase64()

            return KeyHandle(nonceHash)
        }
    }
}
