package com.dramevik.mobileid.sdk.encryption.keys

import com.dramevik.mobileid.common.encryption.keys.ECKeyFactoryProvider
import com.dramevik.mobileid.sdk.encryption.Data
import com.dramevik.mobileid.sdk.encryption.toFixed
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/**
 * Creates a public key from the key passed as parameter.
 * @param key public key to wrap
 */
class ECPublicKey(val key: PublicKey,

                  /**
                   * The key ID of the key. By default, it is an empty string.
                   */
                  val kid: String = "",) {
    companion object {

        private val ellipticCurveSpec = EllipticCurveSpec.CurveP256

        /**
         * Generates a public key from bytes.
         * @param bs public key as an array of bytes
         * @return public key
         */
        private fun publicKeyFromBytes(bs: ByteArray): PublicKey {
            // Prefixes the fixed curve header to the raw point, turning it into an X.509
            // SubjectPublicKeyInfo that the key factory accepts.
            val data = Data.PlainBytes(ellipticCurveSpec.header + bs)
            val spec = X509EncodedKeySpec(data.bytes)
            return ECKeyFactoryProvider.factory.generatePublic(spec)
        }

        /**
         * Generates a public key from encoded data.
         * @param encoded Data encoded to decode the public key
         * @return public key
         */
        private fun publicKeyFromEncoded(encoded : Data): PublicKey {
            val spec = X509EncodedKeySpec(encoded.bytes)
            return ECKeyFactoryProvider.factory.generatePublic(spec)
        }

        private fun publicKeyFromCoordinates(x: ByteArray, y: ByteArray): PublicKey {
            // Builds the uncompressed point form, which is the 0x04 marker followed by x and then
            // y. It is the same layout that getBsi returns.
            val bs = byteArrayOf(4) + x.toFixed() + y.toFixed()
            return publicKeyFromBytes(bs)
        }

    }

    /**
     * Returns the encoded version of the key.
     */
    val encoded = key.encoded
    /**
     * Evaluated during construction, so a non-EC PublicKey fails immediately with a
     * ClassCastException.
     */
    val ecKey = key as java.security.interfaces.ECPublicKey

    /**
     * Creates a public key from encoded data.
     * @param encoded encoded data to create public key
     * @param kid the key ID of the key, by default empty.
     */
    constructor(encoded : Data, kid: String = "") : this(publicKeyFromEncoded(encoded), kid)

    /**
     * Expects the raw point bytes without the curve header, since publicKeyFromBytes adds the
     * header itself.
     */
    constructor(bsi: ByteArray) : this(publicKeyFromBytes(bsi))

    constructor(x: ByteArray, y: ByteArray) : this(publicKeyFromCoordinates(x, y))

    /**
     * Returns the public key data.
     */
    fun getBsi(): Data {
        // Uses the same layout as publicKeyFromCoordinates, so the result can be passed back to
        // the ByteArray constructor to rebuild the key.
        val data = byteArrayOf(4) + x.toFixed() + y.toFixed()
        return Data.PlainBytes(data)
    }

    /**
     * Returns the x-coordinate.
     */
    val x: ByteArray get() {
        // Recomputed on every access from the key's affine point. Nothing is cached.
        return ecKey.w.affineX.toFixed()
    }

    /**
     * Returns the y-coordinate.
     */
    val y: ByteArray get() {
        return ecKey.w.affineY.toFixed()
    }
}
