/*
 * Derives session keys with BouncyCastle's HKDF over SHA-256. Both secondary constructors lead
 * into generate: one feeds in an existing key's encoded bytes, the other raw input bytes. Each
 * also takes salt and info, and the output length defaults to HKDF_KEY_NUM_BITS (256).
 */
package com.dramevik.mobileid.sdk.encryption.secret

import com.dramevik.mobileid.sdk.encryption.Algorithm
import com.dramevik.mobileid.sdk.encryption.numBytes
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters

class SessionKeySpec(val key: javax.crypto.SecretKey) {
    companion object {
        val HKDF_KEY_NUM_BITS = 256
        val HKDF_ALGORITHM = Algorithm.SHA_256

        // Derives numBits of key material from the input with HKDF over SHA-256
        @Suppress("SameParameterValue")
        fun generate(input: ByteArray, salt: ByteArray, info: ByteArray, numBits: Int): javax.crypto.SecretKey {
            // The output buffer is sized in bytes, converted from the requested bit count by the
            // numBytes extension.
            val numBytes = numBits.numBytes()
            val derivedKey = ByteArray(numBytes)

            val digest = SHA256Digest()
            // HKDF extracts with salt and input, then expands with info, so the same three inputs
            // always yield the same key.
            val hkdfParameters = HKDFParameters(input, salt, info)
            val hkdfKeyGenerator = HKDFBytesGenerator(digest)
            hkdfKeyGenerator.init(hkdfParameters)

            // Fills the whole buffer starting at offset 0.
            hkdfKeyGenerator.generateBytes(derivedKey, 0, numBytes)

            // The derived bytes are labelled with HKDF_ALGORITHM through the SecretKeySpec
            // wrapper, and only the inner key is returned.
            return SecretKeySpec(derivedKey, HKDF_ALGORITHM).key
        }

    }

    /**
     * The existing key's encoded bytes become the HKDF input keying material.
     */
    constructor(key: javax.crypto.SecretKey, salt: ByteArray, info: ByteArray, numBits: Int = HKDF_KEY_NUM_BITS) :
            this(key.encoded, salt, info, numBits)

    constructor(input: ByteArray, salt: ByteArray, info: ByteArray, numBits: Int = HKDF_KEY_NUM_BITS) :
            this(generate(input, salt, info, numBits))

}
