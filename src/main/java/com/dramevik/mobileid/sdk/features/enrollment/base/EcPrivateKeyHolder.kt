/*
 * Wraps a PrivateKey and exposes it cast to ECPrivateKey. It also decodes raw key bytes into an EC
 * private key on the default curve. The companion builds the curve spec once from the Bouncy
 * Castle named-curve table. Decoding goes through the shared key factory.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import java.security.PrivateKey
import java.security.interfaces.ECPrivateKey
import java.security.spec.ECPrivateKeySpec
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECNamedCurveSpec
import org.bouncycastle.util.BigIntegers

internal class EcPrivateKeyHolder(
    val privateKey: PrivateKey,
    kid: String,
) {
    init {
        privateKey.encoded
    }

    /**
     * The cast throws ClassCastException when the wrapped key is not an EC key.
     */
    val ecPrivateKey = privateKey as ECPrivateKey

    companion object {
        private val curveSpec = EcKeyParams.DefaultEcKeyParams.DEFAULT.run {
            ECNamedCurveTable.getParameterSpec(curveName).run {
                ECNamedCurveSpec(
                    curveName,
                    curve,
                    g,
                    n,
                    h,
                    seed,
                )
            }
        }

        /**
         * Bytes are read as a big-endian unsigned integer, so a leading byte of 0x80 or above is
         * not taken as a sign bit; for example, [0x01, 0x00] gives s = 256.
         */
        fun decodePrivateKey(privateKey: ByteArray): PrivateKey =
            ECPrivateKeySpec(
                /* s = */ BigIntegers.fromUnsignedByteArray(privateKey),
                /* params = */ curveSpec,
            ).let { KeyFactoryHolder.keyFactory.value.generatePrivate(it) }
    }
}
