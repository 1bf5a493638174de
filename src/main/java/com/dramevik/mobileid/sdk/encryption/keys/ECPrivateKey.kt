package com.dramevik.mobileid.sdk.encryption.keys

import com.dramevik.mobileid.common.encryption.keys.ECKeyFactoryProvider
import com.dramevik.mobileid.sdk.encryption.Data
import java.security.PrivateKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPrivateKeySpec
import java.security.spec.PKCS8EncodedKeySpec
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECNamedCurveSpec
import org.bouncycastle.util.BigIntegers

/**
 * Creates a private key.
 * @param key private key to wrap
 */
class ECPrivateKey(val key: PrivateKey,
                   /**
                    * The key ID of the key, by default empty.
                    */
                   val kid: String = "") {

    companion object {
        private val ellipticCurveSpec = EllipticCurveSpec.CurveP256

        private val params: ECParameterSpec
        private val ncParams = ECNamedCurveTable.getParameterSpec(ellipticCurveSpec.name)
        /**
         * Generates a private key from bytes.
         * @param s private key as bytes
         * @return a private key
         */
        fun privateKeyFromBytes(s: ByteArray): PrivateKey {
            // The bytes are read as an unsigned big-endian scalar, so a leading byte of 0x80 or
            // above still gives a positive value. Domain parameters come from the fixed P-256
            // curve.
            val spec = ECPrivateKeySpec(BigIntegers.fromUnsignedByteArray(s), params)
            return ECKeyFactoryProvider.factory.generatePrivate(spec)
        }

        /**
         * Expects a PKCS#8 encoding. Malformed input makes the key factory throw instead of
         * returning a key.
         */
        fun getByEncoded(encoded: Data): PrivateKey {
            val spec = PKCS8EncodedKeySpec(encoded.bytes)
            return ECKeyFactoryProvider.factory.generatePrivate(spec)
        }

        /**
         * Property initializers and init blocks run in declaration order, so ncParams is already
         * set here even though it is declared after params.
         */
        init {
            params = ECNamedCurveSpec(
                    ellipticCurveSpec.name,
                    ncParams.curve,
                    ncParams.g,
                    ncParams.n,
                    ncParams.h,
                    ncParams.seed)
        }
    }

    /**
     * Returns the encoded version of the key.
     */
    val encoded = key.encoded
    /**
     * Evaluated during construction, so a non-EC PrivateKey makes every constructor fail with a
     * ClassCastException.
     */
    val ecKey = key as java.security.interfaces.ECPrivateKey

    /**
     * Creates a private key from encoded Data.
     * @param encoded data to decode
     * @param kid the key ID of the key, by default empty.
     */
    constructor(encoded: Data, kid: String = "") : this(getByEncoded(encoded), kid)

    /**
     * Creates a private key from an array of bytes ([privateKeyFromBytes]).
     * @param s private key as an array of bytes
     */
    constructor(s: ByteArray) : this(privateKeyFromBytes(s))


    /**
     * Returns the private key as an array of bytes.
     */
    val s: ByteArray get() = ecKey.s.toByteArray()

}
