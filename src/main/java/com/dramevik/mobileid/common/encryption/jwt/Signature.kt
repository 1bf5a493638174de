/*
 * Produces an ES256 signature over a token's header and payload. The signing input is the two
 * parts Base64Url-encoded and joined by a dot, the private key signs it with SHA256withECDSA, and
 * the result is checked against the public key before use. The DER signature is kept in asn1, and
 * raw() converts it into the 64-byte form placed in the token. Signing runs under one shared lock.
 */
package com.dramevik.mobileid.common.encryption.jwt

import com.dramevik.mobileid.common.Data
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DLSequence
import org.bouncycastle.util.BigIntegers
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

class Signature(val asn1: ByteArray) {

    companion object {
        const val ALGORITHM = "SHA256withECDSA"
        const val SEPARATOR = "."
        /**
         * Both create and generate take this monitor; JVM monitors are reentrant, so generate's
         * nested lock inside create does not block.
         */
        val lock = Object()

        fun create(header: ByteArray, payload: ByteArray, keyPair: KeyPair): Signature {
            val dataToSign = getDataToSign(header, payload)

            val signature = synchronized(lock) {
                // dataToSign is already the encoded signing input, so the two-argument constructor
                // is used to avoid encoding it a second time.
                val signature = Signature(dataToSign, keyPair.private)

                // Checks the new signature against the public key, so a key pair whose halves do
                // not match fails here with an exception.
                val result = signature.verify(dataToSign, keyPair.public)

                if (result.not()) {
                    throw Exception("JWT.Signature.Verify: $result")
                }
                signature
            }

            return signature
        }

        private fun getDataToSign(header: ByteArray, payload: ByteArray): ByteArray {
            return arrayOf(header, payload).joinToString(SEPARATOR) {
                Data.Base64Url.fromBytes(it).encoded
            }.toByteArray(Charsets.UTF_8)
        }

        private fun generate(payload: ByteArray, privateKey: PrivateKey): ByteArray {
            return java.security.Signature.getInstance(ALGORITHM)
                    .run {
                        synchronized(lock) {
                            initSign(privateKey)
                            update(payload)
                            sign()
                        }
                    }
        }
    }

    constructor(header: ByteArray, payload: ByteArray, privateKey: PrivateKey) : this(getDataToSign(header, payload), privateKey)

    /**
     * Signs the given bytes as they are; the three-argument constructor first builds the signing
     * input from header and payload.
     */
    constructor(payload: ByteArray, privateKey: PrivateKey) : this(generate(payload, privateKey))

    fun raw(): ByteArray {
        return asn1
                .run {
                    ASN1InputStream(this).run {
                        (readObject() as DLSequence)
                                .take(2)
                                .map {
                                    // Each integer becomes exactly 32 bytes: a DER sign pad is
                                    // dropped and a shorter value is left-padded with zeros, as
                                    // RFC 7518 3.4 wants. Both halves join to 64 bytes.
                                    BigIntegers.asUnsignedByteArray(32, ASN1Integer.getInstance(it).positiveValue)
                                }.run {
                                    get(0) + get(1)
                                }.also {
                                    close()
                                }
                    }
                }
    }

    private fun verify(payload: ByteArray, publicKey: PublicKey): Boolean {
        return java.security.Signature.getInstance(ALGORITHM)
                .run {
                    initVerify(publicKey)
                    update(payload)
                    // The Java verifier takes the DER bytes in asn1, not the 64-byte raw() form.
                    verify(asn1)
                }
    }
}
