/*
 * Holds the contents of a device engagement and serializes them to a CBOR map with integer keys,
 * then optionally Base64-encodes the result. The QR form includes every present part: the security
 * array built from EngagementSecurity, each retrieval method's own CBOR, and empty maps for server
 * retrieval and protocol info. The NFC form writes only the version and security. Equality and
 * hashing cover the five constructor properties, so two engagements built from the same parts
 * compare equal.
 */
package com.dramevik.android.iso18013.engagement.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder

import com.dramevik.android.iso18013.presentment.EngagementBase64Encoder
import com.dramevik.android.iso18013.presentment.EngagementMode
import com.dramevik.android.iso18013.presentment.IsoVersion

import java.io.ByteArrayOutputStream

data class DeviceEngagement(
    val isoVersion: IsoVersion,
    val security: EngagementSecurity? = null,
    val deviceRetrievalMethods: List<DeviceRetrievalMethod>? = emptyList(),
    val serverRetrievalMethods: List<ServerRetrievalMethods>? = null,
    val protocolInfo: ProtocolInfo? = null
) {

    /**
     * Always evaluates to "1.0". Both encodings write it under map key 0.
     */
    val version: String
        get() = "1.0".trim()

    // Map keys: 0 version, 1 security, 2 device retrieval, 3 server retrieval, 4 protocol info
    fun toCbor(engagementType: EngagementMode): ByteArray {
        return when (isoVersion) {
            IsoVersion.N1985 -> {
                when (engagementType) {
                    EngagementMode.QR -> {
                        val cbor = CborBuilder().addMap()
                            .put(0L, version)
                        // Security becomes the array [1, tagged COSE key bytes] under key 1. In
                        // the QR form the key is omitted entirely when security is null.
                        if (security != null) {
                            cbor.put(
                                CborBuilder().add(1L).build().first(),
                                CborBuilder().addArray().add(1L).add(security.toCOSEKeyTaggedBstr).end().build().first()
                            )
                        }

                        // Key 2 appears only for a non-null, non-empty list. Each method
                        // contributes the item from its own buildCbor, in list order.
                        if (!deviceRetrievalMethods.isNullOrEmpty()) {
                            val cborDeviceRetrieval = CborBuilder().addArray()
                            deviceRetrievalMethods?.forEach { method ->
                                cborDeviceRetrieval.add(method.buildCbor())
                            }
                            cborDeviceRetrieval.end()
                            cbor.put(
                                CborBuilder().add(2L).build().first(),
                                cborDeviceRetrieval.end().build().first()
                            )
                        }

                        // Only the emptiness of the list decides whether key 3 is written. Its
                        // elements are never read.
                        if (!serverRetrievalMethods.isNullOrEmpty()) {
                            // Server retrieval methods are encoded as an empty map.
                            val cborServerRetrieval = CborBuilder().addMap().end().build()
                            cbor.put(
                                CborBuilder().add(3L).build().first(),
                                cborServerRetrieval.firstOrNull()
                            )
                        }

                        // Key 4 is written whenever a ProtocolInfo instance is present, whatever
                        // it holds.
                        if (protocolInfo != null) {
                            // Protocol info is encoded as an empty map.
                            val cborProtocolInfo = CborBuilder().addMap().end().build()
                            cbor.put(
                                CborBuilder().add(4L).build().first(),
                                cborProtocolInfo.firstOrNull()
                            )
                        }
                        val out = ByteArrayOutputStream()
                        // If the builder yields no item, the result is an empty array instead of
                        // encoded bytes. For example, with security and one BLE method the map is
                        // {0: "1.0", 1: [1, 24(bstr)], 2: [[2, version, {...}]]}.
                        CborEncoder(out).encode(cbor.end().build().firstOrNull() ?: return byteArrayOf())
                        out.toByteArray()
                    }

                    EngagementMode.NFC_NEGOTIATED -> {
                        // Device retrieval, server retrieval and protocol info are ignored here.
                        // Key 1 is always put, and its value is null when security is absent.
                        val cbor = CborBuilder().addMap()
                            .put(0L, version)
                            .put(
                                CborBuilder().add(1L).build().first(),
                                security?.let {
                                    CborBuilder().addArray().add(1L).add(it.toCOSEKeyTaggedBstr).end().build().first()
                                }
                            )
                            .end().build()
                        val out = ByteArrayOutputStream()
                        CborEncoder(out).encode(cbor.firstOrNull() ?: return byteArrayOf())
                        out.toByteArray()
                    }
                }
            }
        }
    }

    /**
     * Builds the CBOR for the chosen engagement type, then hands those bytes and isoVersion to
     * EngagementBase64Encoder.
     */
    fun toCborBase64Encoded(engagementType: EngagementMode): ByteArray {
        return EngagementBase64Encoder.encode(isoVersion, toCbor(engagementType))
    }

    override fun toString() =
        "[version:$version, security:$security, deviceRetrievalMethods=$deviceRetrievalMethods," +
                "serverRetrievalMethods=$serverRetrievalMethods," +
                "protocolInfo=$protocolInfo" + ",]"

     /**
      * Compares exactly the five constructor properties. version is constant, so it needs no
      * check.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceEngagement) return false
        if (isoVersion != other.isoVersion) return false
        if (security != other.security) return false
        if (deviceRetrievalMethods != other.deviceRetrievalMethods) return false
        if (serverRetrievalMethods != other.serverRetrievalMethods) return false
        if (protocolInfo != other.protocolInfo) return false

        return true
    }

     /**
      * Folds each property with multiplier 31, and a null property contributes 0. This matches the
      * fields equals compares, so equal engagements hash alike.
      */
     override fun hashCode(): Int {
        var result = isoVersion.hashCode()
        result = 31 * result + (security?.hashCode() ?: 0)
        result = 31 * result + (deviceRetrievalMethods?.hashCode() ?: 0)
        result = 31 * result + (serverRetrievalMethods?.hashCode() ?: 0)
        result = 31 * result + (protocolInfo?.hashCode() ?: 0)
        return result
    }
}
