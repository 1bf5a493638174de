package com.dramevik.mobileid.sdk.core.tools.hash

/**
 * SHA-256 instance of Hash
 *
 * @param digest - computed hash digest
 */
internal class Sha256Hash(override val digest: ByteArray) : Hash {

    /**
     * Each byte prints as two lowercase hex digits, so 32 bytes give a 64-character string.
     */
    override fun toString() = buildString {
        digest.forEach {
            append(String.format("%02x", it))
        }
    }
}
