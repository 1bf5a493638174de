/*
 * Wraps an EC public key with its suite, key type and curve identifiers, and renders it as a COSE
 * key map. DeviceEngagement embeds this map as CBOR bytes tagged 24. The x and y coordinates come
 * straight from the key's affine point.
 */
package com.dramevik.android.iso18013.engagement.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.DataItem

import com.dramevik.android.iso18013.security.common.normalizeEcCoordinate
import com.dramevik.android.iso18013.security.common.toHexString

import java.io.ByteArrayOutputStream
import java.security.interfaces.ECPublicKey

class EngagementSecurity(
    val cipherSuiteId: Long,
    private val keyType: Int,
    val curveId: Int,
    val publicKey: ECPublicKey
) {
    /**
     * A new map is built on every access, with keyType under 1, curveId under -1, and coordinates
     * under -2 and -3.
     */
    val toCOSEKey: DataItem
        get() {
            return CborBuilder().addMap()
                .put(1L, keyType.toLong())
                .put(-1L, curveId.toLong())
                .put(-2L, x.normalizeEcCoordinate())
                .put(-3L, y.normalizeEcCoordinate())
                .end()
                .build()
                .first()
        }

    /**
     * Encodes the COSE key map to bytes and wraps them as a byte string tagged 24. Any
     * CborException from encoding propagates to the caller.
     */
    val toCOSEKeyTaggedBstr: DataItem
        @Throws(CborException::class)
        get() {
            val coseKey = toCOSEKey
            val out = ByteArrayOutputStream()
            CborEncoder(out).encode(coseKey)
            val coseKeyBytes = out.toByteArray()
            return CborBuilder().add(coseKeyBytes).tagged(24L).build().first()
        }

    /**
     * BigInteger.toByteArray gives signed big-endian bytes, so the length varies: a coordinate
     * whose top bit is set gains a leading 0x00 byte.
     */
    val x: ByteArray
        get() = publicKey.w.affineX.toByteArray()

    val y: ByteArray
        get() = publicKey.w.affineY.toByteArray()

    /**
     * Prints the hex form of the encoded COSE key rather than its fields.
     */
    override fun toString(): String {
        val encodedCoseKey = toCOSEKey
        val out = ByteArrayOutputStream()
        CborEncoder(out).encode(encodedCoseKey)
        val encodedCoseKeyBytes = out.toByteArray()
        return "${encodedCoseKeyBytes.toHexString()}"
    }
}
