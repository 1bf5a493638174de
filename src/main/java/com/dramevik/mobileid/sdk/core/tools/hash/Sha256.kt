package com.dramevik.mobileid.sdk.core.tools.hash

import java.security.MessageDigest

/**
 * SHA-256 implementation of hash
 */
internal object Sha256 {

    /**
     * Creates SHA-256 hash from the string value
     *
     * @param value String value used to compute hash digest
     * @return Hash instance computed for the input value
     */
    @JvmStatic
    fun hash(value: String): Hash = hash(value.toByteArray())

    /**
     * Creates SHA-256 hash from the bytes array
     *
     * @param bytes Bytes array used to compute hash digest
     * @return Hash instance computed for the input value
     */
    @JvmStatic
    fun hash(bytes: ByteArray): Hash {
        // A new MessageDigest is taken on each call because instances hold state between updates.
        // SHA-256 always yields 32 bytes, empty input included.
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        return Sha256Hash(digest)
    }
}
