/*
 * Wraps a JDK private key as an EC private key with an optional kid, built from an existing key,
 * PKCS#8 bytes or a raw scalar. The scalar path builds a P-256 ECPrivateKeySpec from the companion
 * parameters and has the shared EC KeyFactory generate the key.
 */
package com.dramevik.mobileid.common.encryption.keys

import com.dramevik.mobileid.common.Data
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECNamedCurveSpec
import org.bouncycastle.util.BigIntegers
import java.security.PrivateKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPrivateKeySpec
import java.security.spec.PKCS8EncodedKeySpec

class ECPrivateKey(val key: PrivateKey, val kid: String = "") {
    val encoded = key.encoded
    /**
     * The cast throws ClassCastException during construction if the key is not an EC key.
     */
    val ecKey = key as java.security.interfaces.ECPrivateKey

    constructor(encoded: Data, kid: String = ""): this(getByEncoded(encoded), kid)
    /**
     * Keys built from a raw scalar always get the default kid.
     */
    constructor(s: ByteArray): this(getByS(s))

    /**
     * BigInteger.toByteArray is signed, so a scalar whose top bit is set gains a leading zero byte
     * (33 bytes), and a small one comes out shorter than 32.
     */
    val s: ByteArray get() = ecKey.s.toByteArray()

    companion object {
        val ellipticCurveSpec = EllipticCurveSpec.CurveP256
        val ncParams = ECNamedCurveTable.getParameterSpec(ellipticCurveSpec.name)
        val params: ECParameterSpec = ECNamedCurveSpec(ellipticCurveSpec.name, ncParams.curve, ncParams.g, ncParams.n, ncParams.h, ncParams.seed)

        fun getByS(s: ByteArray): PrivateKey {
            // The bytes are read as an unsigned big-endian integer, so a first byte of 0x80 or
            // more is not taken as negative.
            val spec: ECPrivateKeySpec = ECPrivateKeySpec(BigIntegers.fromUnsignedByteArray(s), params)
            val key: PrivateKey = ECKeyFactoryProvider.factory.generatePrivate(spec)
            return key
        }

        fun getByEncoded(encoded: Data) = ECKeyFactoryProvider.factory.generatePrivate(PKCS8EncodedKeySpec(encoded.bytes))
    }
}
