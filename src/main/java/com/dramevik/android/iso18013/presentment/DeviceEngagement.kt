/*
 * Holds the content of a device engagement and encodes it as a CBOR map whose integer keys depend
 * on the engagement mode. For QR the map holds the version (0), plus the security key (1), the
 * retrieval methods array (2) and an empty server map (3), each added only when its value is
 * present. For NFC only keys 0 and 1 are written. protocolInfo is read only by toString.
 */
package com.dramevik.android.iso18013.presentment

import android.util.Base64
import co.nstant.`in`.cbor.CborBuilder
import com.dramevik.android.iso18013.engagement.model.ProtocolInfo

data class DeviceEngagement(
    val isoVersion: SpecVersion,
    val security: SessionKeyInfo? = null,
    val deviceRetrievalMethods: List<RetrievalMethod>? = emptyList(),
    val serverRetrievalMethods: List<Any>? = null,
    private val protocolInfo: ProtocolInfo? = null
) {
    fun getVersion(): String {
        // Surrounding whitespace is removed, so a number of " 1.0 " encodes as "1.0".
        return isoVersion.number.trim()
    }

    fun encode(engagementType: EngagementMode): ByteArray {
        // N1985 is the only version branch, so each mode has exactly one encoding.
        return when (isoVersion) {
            SpecVersion.N1985 ->
                when (engagementType) {
                    EngagementMode.QR -> {
                        val map =
                            CborBuilder()
                                .addMap()
                                .put(0, getVersion())
                                .apply {
                                    // Key 1 is left out when security is null, so the map can have
                                    // only the version entry.
                                    security?.let {
                                        put(
                                            ByteUtils.longToDataItem(1L),
                                            CoseKeyEncoder().encode(it)
                                        )
                                    }
                                    // Key 2 is written for a non-null, non-empty list; the array
                                    // keeps the list order, each entry converted by toDataItem.
                                    if (!deviceRetrievalMethods.isNullOrEmpty()) {
                                        put(
                                            ByteUtils.longToDataItem(2L),
                                            CborBuilder()
                                                .addArray()
                                                .apply {
                                                    deviceRetrievalMethods.forEach {
                                                        add(
                                                            it.toDataItem()
                                                        )
                                                    }
                                                }
                                                .end()
                                                .build()
                                                .first()
                                        )
                                    }
                                    // The value under key 3 is always an empty map, whatever
                                    // serverRetrievalMethods holds.
                                    if (!serverRetrievalMethods.isNullOrEmpty()) {
                                        // Not implemented
                                        put(
                                            ByteUtils.longToDataItem(3L),
                                            CborBuilder()
                                                .addMap()
                                                .end()
                                                .build()
                                                .firstOrNull()
                                        )
                                    }
                                }
                                .end()
                                .build()
                                .firstOrNull()

                        // When the builder yields no item the result is an empty byte array rather
                        // than null.
                        map?.encodeCbor() ?: ByteArray(0)
                    }

                    // Unlike QR, this map never carries retrieval methods, and key 1 is always
                    // written.
                    EngagementMode.NFC_NEGOTIATED -> {
                        val map =
                            CborBuilder()
                                .addMap()
                                .put(0, getVersion())
                                .put(
                                    ByteUtils.longToDataItem(1L),
                                    CoseKeyEncoder().encode(security)
                                )
                                .end()
                                .build()
                                .firstOrNull()

                        map?.encodeCbor() ?: ByteArray(0)
                    }
                }
        }
    }

    /**
     * The QR form of the engagement: "mdoc:" followed by the encoded bytes in unpadded base64url.
     */
    fun toQRCodeURI(engagementType: EngagementMode): String =
        "mdoc:" + Base64.encodeToString(encode(engagementType), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /**
     * The version shown is the trimmed one from getVersion.
     */
    override fun toString(): String {
        return "[" +
            "version:${getVersion()}, security:$security, deviceRetrievalMethods=$deviceRetrievalMethods," +
            "serverRetrievalMethods=$serverRetrievalMethods,protocolInfo=$protocolInfo,]"
    }
}
