package com.dramevik.mobileid.sdk.core.security.keys

import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import com.dramevik.mobileid.sdk.core.tools.toBase64
import java.security.PublicKey
import java.security.SecureRandom
import java.util.UUID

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

        /**
         * Create a new KeyHandle whose value starts with [prefix], so entries of one kind can be
         * found and removed together.
         */
        fun random(prefix: String): KeyHandle = KeyHandle(prefix + UUID.randomUUID())

        /**
         * The KeyHandle of a public key: the Base64 form of the SHA-256 digest of its encoding, so
         * one key always gives the same handle.
         */
        fun generateFor(publicKey: PublicKey): KeyHandle = KeyHandle(publicKey.encoded.toSha256().toBase64())
    }
}
