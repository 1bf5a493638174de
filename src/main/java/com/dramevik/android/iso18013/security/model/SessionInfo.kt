/*
 * Carries the session inputs and decodes the reader's key and the NFC handover bytes only when
 * they are asked for.
 */
package com.dramevik.android.iso18013.security.model

import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.security.common.CoreException
import com.dramevik.android.iso18013.security.common.decodeCborList
import com.dramevik.android.iso18013.security.util.ECKeyUtils
import java.security.interfaces.ECPublicKey

data class SessionInfo(
    val engDataAsCbor: ByteArray? = null,
    val rdrCOSEKeyBytes: ByteArray? = null,
    val nfcHandover: ByteArray? = null,
    val isNfcEngagement: Boolean = false,
) {
    @JvmField
    var rdrEphPublicKey: ECPublicKey? = null

    // Falls back to the reader's COSE key bytes when no key was set directly
    @Throws(CoreException.CBORParseException::class)
    fun getRdrEphPublicKey() =
        rdrEphPublicKey ?: ECKeyUtils.parseCoseKeyPublicKey(rdrCOSEKeyBytes)

    /**
     * Returns null when no handover bytes were given, and otherwise the first item decoded from
     * them.
     */
    @Throws(CoreException.CBORParseException::class)
    fun nfcHandoverDataItem(): DataItem? = nfcHandover?.let { it.decodeCborList()?.firstOrNull() }
}
