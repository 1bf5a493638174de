/*
 * Wraps a Java EC key pair and builds a COSE_Key map from the key type, curve id and the public x
 * and y coordinates, either as a CBOR data item or as bytes wrapped by tagAsEmbeddedCbor.
 */
package com.dramevik.android.iso18013.security.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.security.common.encodeCbor
import com.dramevik.android.iso18013.security.common.normalizeEcCoordinate
import com.dramevik.android.iso18013.security.common.tagAsEmbeddedCbor
import com.dramevik.android.iso18013.security.util.ECKeyUtils
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

data class ECKeyPair(

    val privateKey: ECPrivateKey,

    val publicKey: ECPublicKey,

    val kty: Int? = 2,

    val curvId: Int? = 1,
) {

    /**
     * BigInteger.toByteArray gives a minimal two's-complement form, so these arrays can vary in
     * length, for example gaining a leading zero byte when the top bit is set.
     */
    val s: ByteArray get() = privateKey.s.toByteArray()

    val x: ByteArray get() = publicKey.w.affineX.toByteArray()

    val y: ByteArray get() = publicKey.w.affineY.toByteArray()

    val xyEncoded
        get() = ECKeyUtils.encodeUncompressedPoint(x, y)

    /**
     * This doesn't return a data item with tag 24
     * */
    val toCOSEKeyCbor: DataItem?
        get() {
            // Keys follow the COSE_Key labels 1 kty, -1 crv, -2 x and -3 y; a null kty or curvId
            // throws here through the !! operator.
            return CborBuilder().addMap()
                .put(1, kty!!.toLong())//kty:2 - EC key
                .put(-1, curvId!!.toLong()).put(-2, x.normalizeEcCoordinate())
                .put(-3, y.normalizeEcCoordinate())
                .end().build().firstOrNull()
        }

    val toCOSEKeyTag24: ByteArray?
        get() = toCOSEKeyCbor?.encodeCbor().tagAsEmbeddedCbor().encodeCbor()
}
