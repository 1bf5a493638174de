package com.dramevik.mobileid.sdk.features.enrollment.base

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
     * The cast throws ClassCastException when the key is not an EC key.
     */
    val ecPublicKey = with(publicKey) {
        encoded
        this as ECPublicKey
    }

    companion object PublicKeyDecoder {
        private val curveParams = EcKeyParams.DefaultEcKeyParams.DEFAULT

        @Throws(InvalidKeySpecException::class)
        fun decodeEncoded(publicKey: ByteArray): PublicKey =
            KeyFactoryHolder.keyFactory.value.generatePublic(
                X509EncodedKeySpec(curveParams.spkiHeader + publicKey)
            )

        // Uncompressed EC point: 0x04 followed by the X and Y coordinates
        fun decodeFromCoordinates(x: ByteArray, y: ByteArray): PublicKey {
            // Each coordinate goes through normalizeEvenLength before the point bytes are built.
            val pkData =
                byteArrayOf(4) + normalizeEvenLength(x) + normalizeEvenLength(y)
            return KeyFactoryHolder.keyFactory.value.generatePublic(
                X509EncodedKeySpec(curveParams.spkiHeader + pkData)
            )
        }
    }
}
