/*
 * Holds the parameters of one presentment session: the engagement type and bytes, the mdl
 * ephemeral key pair, the reader's COSE key bytes and the NFC handover messages. From these it
 * derives encoded values on demand. mdlCOSEKeyBytes wraps the key pair as a tagged COSE key.
 * nfcHandover builds a two-entry CBOR array. rdrPublicKey parses the reader key. Nothing is
 * cached, so each call re-encodes or re-parses.
 */
package com.dramevik.android.iso18013.presentment.api.model

import co.nstant.`in`.cbor.CborBuilder
import com.dramevik.android.iso18013.common.SpecVersion
import com.dramevik.android.iso18013.common.encodeCbor
import com.dramevik.android.iso18013.common.toHex
import com.dramevik.android.iso18013.security.common.CoreException
import com.dramevik.android.iso18013.security.model.COSEKey
import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.security.model.EngagementType
import com.dramevik.android.iso18013.security.util.ECKeyUtils
import java.security.interfaces.ECPublicKey

class ISO18013SessionInfo(
    val delegatedSecurity: Boolean = false,
    val isoVersion: SpecVersion = SpecVersion.N1985,
    val cipherSuiteId: Long = 1L,
    val engagementBytes: ByteArray? = null,
    val engagementType: EngagementType,

    val mdlEphKeyPair: ECKeyPair?,
    val rdrCOSEKeyBytes: ByteArray? = null,
    val handoverSelect: ByteArray? = null,
    val handoverRequest: ByteArray? = null
) {

    /**
     * Read from the key pair on each access, and null whenever mdlEphKeyPair is null.
     */
    val mdlPublicKey: ECPublicKey?
        get() = mdlEphKeyPair?.publicKey


    /**
     * Builds a new instance that shares the same ByteArray and key-pair references, so changing an
     * array's contents through one instance also shows in the other.
     */
    fun copy(): ISO18013SessionInfo =
        ISO18013SessionInfo(
            delegatedSecurity,
            isoVersion,
            cipherSuiteId,
            engagementBytes,
            engagementType,
            mdlEphKeyPair,
            rdrCOSEKeyBytes,
            handoverSelect,
            handoverRequest
        )


    /**
     * The encoding comes from COSEKey.toCborTag24 and is rebuilt on every call, including each
     * toString.
     */
    fun mdlCOSEKeyBytes(): ByteArray =
        COSEKey(mdlEphKeyPair).toCborTag24()


    /**
     * For NFC engagement the array is [handoverSelect, handoverRequest], each added as a CBOR byte
     * string.
     */
    fun nfcHandover(): ByteArray =
        if (engagementType.isNfc()) {
            CborBuilder()
                .addArray()
                .add(handoverSelect)
                .add(handoverRequest)
                .end()
                .build()
                .first()
                .encodeCbor()
        } else {
            // Non-NFC engagement: each handover entry is the single byte 0xf6 (CBOR null)
            CborBuilder()
                .addArray()
                .add(byteArrayOf(0xf6.toByte()))
                .add(byteArrayOf(0xf6.toByte()))
                .end()
                .build()
                .first()
                .encodeCbor()
        }


    /**
     * Parses rdrCOSEKeyBytes again on every call and can throw CBORParseException.
     */
    @Throws(CoreException.CBORParseException::class)
    fun rdrPublicKey() = ECKeyUtils.parseCoseKeyPublicKey(rdrCOSEKeyBytes)

    /**
     * Calls mdlCOSEKeyBytes, so building this string also encodes the key pair.
     */
    override fun toString() = StringBuilder("")
        .append("cipherSuiteId=")
        .append(cipherSuiteId)
        .append(",delegatedSecurity=")
        .append(delegatedSecurity)
        .append(",rdrCOSEKeyBytes=")
        .append(rdrCOSEKeyBytes.toHex())
        .append(",engDataAsCbor=")
        .append(engagementBytes.toHex())
        .append(",ecKeyPair=")
        .append(mdlEphKeyPair)
        .append(",mdlPublicKey=")
        .append(mdlPublicKey?.encoded?.toHex())
        .append(",mdlCoseKeyBytes=")
        .append(mdlCOSEKeyBytes().toHex())
        .append("nfcHandover.handoverSelect=")
        .append(handoverSelect.toHex())
        .append(",\"nfcHandover.handoverRequest=")
        .append(handoverRequest.toHex())
        .toString()
}
