/*
 * Wraps a JDK public key as an EC public key with an optional kid, built from X.509 bytes, a raw
 * uncompressed point or separate X and Y coordinates. Each raw path ends in X.509 bytes: X and Y
 * are joined into a point prefixed with 0x04, then the fixed P-256 header is prepended and the
 * shared KeyFactory decodes the result.
 */
package com.dramevik.mobileid.common.encryption.keys

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.encryption.toFixed
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

class ECPublicKey(val key: PublicKey, val kid: String = "") {
    val encoded = key.encoded
    /**
     * The cast throws ClassCastException during construction if the key is not an EC key.
     */
    val ecKey = key as java.security.interfaces.ECPublicKey

    constructor(encoded: Data, kid: String = ""): this(getByEncoded(encoded), kid)
    /**
     * The point must not carry a header, and because the P-256 header is prepended, only a P-256
     * uncompressed point decodes.
     */
    constructor(bsi: ByteArray): this(getByBSI(bsi))
    constructor(x: ByteArray, y: ByteArray): this(getByXY(x, y))

    val x: ByteArray get() = ecKey.w.affineX.toFixed()
    val y: ByteArray get() = ecKey.w.affineY.toFixed()

    companion object {
        val ellipticCurveSpec = EllipticCurveSpec.CurveP256

        private fun getByXY(x: ByteArray, y: ByteArray): PublicKey {
            // Builds the point, then reuses the point path, so both constructors share one
            // decoding route.
            return getByBSI(getBSI(x, y))
        }

        private fun getByBSI(bsi: ByteArray): PublicKey {
            return getByEncoded(Data.PlainBytes(ellipticCurveSpec.header + bsi))
        }

        private fun getByEncoded(encoded: Data): PublicKey {
            val key = ECKeyFactoryProvider.factory.generatePublic(X509EncodedKeySpec(encoded.bytes))
            return key
        }

        // Uncompressed point encoding: indicator byte followed by fixed-size X and Y
        private fun getBSI(x: ByteArray, y: ByteArray): ByteArray {
            return byteArrayOf(EllipticCurveSpec.UNCOMPRESSED_INDICATOR_PUBLIC_KEY) + x.toFixed() + y.toFixed()
        }
    }
}
