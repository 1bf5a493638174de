/*
 * Holds the parameters of one ISO 18013 presentment session: security and auto-close flags,
 * protocol version, cipher suite, engagement data, the mdl ephemeral key pair and the reader's
 * COSE key. Derived values are computed on demand rather than stored. The mdl public key and its
 * tag-24 COSE key come from the key pair, and the reader public key from its COSE bytes. The
 * handover bytes depend on the engagement type. copy() gives a new instance that shares the same
 * arrays and key pair.
 */
package com.dramevik.android.iso18013.presentment.api.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder

import com.dramevik.android.iso18013.presentment.IsoVersion
import com.dramevik.android.iso18013.presentment.toHexString
import com.dramevik.android.iso18013.security.model.COSEKey
import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.security.model.EngagementType
import com.dramevik.android.iso18013.security.util.ECKeyUtils
import com.dramevik.android.iso18013.security.util.SecurityUtils

import java.io.ByteArrayOutputStream
import java.security.interfaces.ECPublicKey

class ISO18013SessionInfo(
    val delegatedSecurity: Boolean = false,
    val isAutoCloseEnabled: Boolean = false,
    val isoVersion: IsoVersion = IsoVersion.N1985,
    val cipherSuiteId: Long = 1,
    val engagementBytes: ByteArray? = null,
    val engagementType: EngagementType,
    val mdlEphKeyPair: ECKeyPair?,
    val rdrCOSEKeyBytes: ByteArray? = null,
    val handoverSelect: ByteArray? = null,
    val handoverRequest: ByteArray? = null
) {
    /**
     * Recomputed on each access from the key pair, and null when no key pair was given.
     */
    val mdlPublicKey: ECPublicKey?
        get() = mdlEphKeyPair?.publicKey

    /**
     * Passes every field through unchanged, so the byte arrays and the key pair are shared with
     * this instance rather than duplicated.
     */
    fun copy(): ISO18013SessionInfo {
        return ISO18013SessionInfo(
           delegatedSecurity = delegatedSecurity,
           isAutoCloseEnabled = isAutoCloseEnabled,
           isoVersion = isoVersion,
           cipherSuiteId = cipherSuiteId,
           engagementBytes = engagementBytes,
           engagementType = engagementType,
           mdlEphKeyPair = mdlEphKeyPair,
           rdrCOSEKeyBytes = rdrCOSEKeyBytes,
           handoverSelect = handoverSelect,
           handoverRequest = handoverRequest
        )
    }

    /*
    COSE_Key of the mdl ephemeral key pair, encoded as a tag 24 item
     */
    fun mdlCOSEKeyBytes(): ByteArray = COSEKey(mdlEphKeyPair).toCborTag24()

    /**
     * Returns the CBOR-encoded handover. For NFC engagement this is an array of the select and
     * request messages; for any other engagement it is the library's empty handover value.
     */
    fun nfcHandover(): ByteArray {
        return if (engagementType.isNfc()) {
            // Builds a two-element array with select first, then request; build() returns a list
            // of items, and index 0 is that array.
            val data = CborBuilder()
                .addArray()
                    .add(handoverSelect)
                    .add(handoverRequest)
                .end()
                    .build()[0]
            val baos = ByteArrayOutputStream()
            CborEncoder(baos).encode(data)
            baos.toByteArray()
        } else {
            val data = SecurityUtils.emptyHandover
            val baos = ByteArrayOutputStream()
            CborEncoder(baos).encode(data)
            baos.toByteArray()
        }
    }

    /**
     * Decodes the reader's COSE key bytes into a Java EC public key each time it is called.
     */
    fun rdrPublicKey(): ECPublicKey {
        return ECKeyUtils.coseKeyToPublicKey(rdrCOSEKeyBytes)
    }

    /**
     * Builds one line of fields with byte arrays shown as hex; it encodes the mdl COSE key again
     * on every call.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("cipherSuiteId=")
                .append(cipherSuiteId)
                .append(",delegatedSecurity=")
                .append(delegatedSecurity)
                .append(",autoClose=")
                .append(isAutoCloseEnabled)
                .append(",rdrCOSEKeyBytes=")
                .append(rdrCOSEKeyBytes.toHexString())
                .append(",engDataAsCbor=")
                .append(engagementBytes.toHexString())
                .append(",ecKeyPair=")
                .append(mdlEphKeyPair)
                .append(",mdlPublicKey=")
                .append(mdlPublicKey?.encoded?.toHexString())
                .append(",mdlCoseKeyBytes=")
                .append(mdlCOSEKeyBytes().toHexString())
                .append("nfcHandover.handoverSelect=")
                .append(handoverSelect.toHexString())
                .append(",\"nfcHandover.handoverRequest=")
                .append(handoverRequest.toHexString())
                .toString()
    }
}
