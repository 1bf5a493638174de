/*
 * Converts EC public keys between Java PublicKey objects and raw uncompressed points. The holder
 * casts its key to ECPublicKey and rebuilds 0x04, X, Y from the affine coordinates. The companion
 * base64-codes bytes and turns point bytes into keys by prefixing the curve's SPKI header for the
 * shared KeyFactory.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.common.io.BaseEncoding
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

internal class ECPublicKeyHolder(
    publicKey: PublicKey,
    kid: String
) {

    val publicKey = publicKey
    /**
     * The cast throws ClassCastException at construction if the key is not an ECPublicKey.
     */
    val ecPublicKey = with(publicKey) {
        encoded
        this as ECPublicKey
    }

    // Uncompressed EC point: 0x04 followed by the X and Y coordinates
    fun uncompressedEcPublicKeyFormat(): ByteArray =
        byteArrayOf(4) + ecPublicKey.w.affineX.toByteArray().normalizeEvenLength() +
            ecPublicKey.w.affineY.toByteArray().normalizeEvenLength()

    companion object PublicKeyDecoder {
        private val curveParams = EcKeyParams.DefaultEcKeyParams.DEFAULT

        fun encode(bytes: ByteArray): String = BaseEncoding.base64().encode(bytes)

        fun decode(encoded: String): ByteArray = BaseEncoding.base64().decode(encoded)

        // Expects only the bytes that follow the SPKI header, because X509EncodedKeySpec needs a
        // complete SubjectPublicKeyInfo. Malformed input throws InvalidKeySpecException.
        @Throws(InvalidKeySpecException::class)
        fun decodeEncoded(publicKey: ByteArray): PublicKey =
            KeyFactoryHolder.keyFactory.value.generatePublic(
                X509EncodedKeySpec(curveParams.spkiHeader + publicKey)
            )

        // Uncompressed EC point: 0x04 followed by the X and Y coordinates
        fun decodeFromCoordinates(x: ByteArray, y: ByteArray): PublicKey {
            // Uses the same layout as uncompressedEcPublicKeyFormat, so both must normalize
            // coordinates the same way.
            val pkData =
                byteArrayOf(4) + x.normalizeEvenLength() + y.normalizeEvenLength()
            return KeyFactoryHolder.keyFactory.value.generatePublic(
                X509EncodedKeySpec(curveParams.spkiHeader + pkData)
            )
        }
    }
}
