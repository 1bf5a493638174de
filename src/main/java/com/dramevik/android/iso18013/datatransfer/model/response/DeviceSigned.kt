/*
 * Models the device-signed part of a response and serialises it to CBOR. DeviceSigned.toCbor
 * either returns stored bytes untouched or builds a map from deviceNameSpaces and the nested
 * DeviceAuth, which in turn embeds whichever of DeviceSignature and DeviceMac is set.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.datatransfer.model.DeviceAuthMethod
import com.dramevik.android.iso18013.datatransfer.model.ECDSAAlgorithm
import com.dramevik.android.iso18013.datatransfer.model.MACAlgorithm
import com.dramevik.android.iso18013.datatransfer.model.response.callback.DeviceAuthSignerCallback
import com.dramevik.android.iso18013.presentment.encodeCbor
import com.dramevik.android.iso18013.presentment.stringToDataItem
import com.dramevik.android.iso18013.presentment.wrapInTag24

/**
 * When deviceSignedBytes is set, it takes precedence over nameSpaces and deviceAuth in toCbor.
 */
data class DeviceSigned(
    val nameSpaces: Collection<DeviceNameSpaces>? = null,
    val deviceAuth: DeviceAuth = DeviceAuth(),
    val deviceSignedBytes: ByteArray? = null
) {

    // Falls back to an empty map when there are no namespaces
    fun deviceNameSpaces(): DataItem? {
        // Each namespace becomes a map entry keyed by its namespace name, with its own CBOR as the
        // value; the finished map is encoded to bytes before going through wrapInTag24.
        return nameSpaces?.let {
            CborBuilder().addMap()
                .also { mapBuilder ->
                    it.forEach { deviceNameSpace ->
                        mapBuilder.put(deviceNameSpace.namespace, deviceNameSpace.toCbor())
                    }
                }.end().build().firstOrNull()?.encodeCbor().wrapInTag24()
        } ?: CborBuilder().addMap().end().build().firstOrNull()?.encodeCbor().wrapInTag24()
    }

    fun toCbor(): ByteArray {
        // Stored bytes are returned as they are, so nameSpaces and deviceAuth are ignored whenever
        // these are present.
        deviceSignedBytes?.let {
            return it
        }
        return CborBuilder().addMap()
            .also { mapBuilder ->
                mapBuilder.put("nameSpaces".stringToDataItem(), deviceNameSpaces())
                mapBuilder.put("deviceAuth".stringToDataItem(), deviceAuth.toCbor())
            }.end().build().first().encodeCbor()
    }

    data class DeviceAuth(
        val authMethod: Collection<DeviceAuthMethod>? = listOf(DeviceAuthMethod.HMAC),
        val deviceAuthCallback: DeviceAuthSignerCallback? = null,
        val deviceSignature: DeviceSignature? = null,
        val deviceMac: DeviceMac? = null
    ) {
        /**
         * The map holds only the members that are set: one key for just a signature or just a MAC,
         * both keys when both are set, and an empty map when neither is.
         */
        fun toCbor(): DataItem? {
            val mapBuilder = CborBuilder().addMap()
                .also { mapBuilder1 ->
                    deviceSignature?.let {
                        mapBuilder1.put(
                            "deviceSignature".stringToDataItem(),
                            it.toCbor()
                        )
                    }
                    deviceMac?.let {
                        mapBuilder1.put(
                            "deviceMac".stringToDataItem(),
                            it.toCbor()
                        )
                    }
                }
            return mapBuilder
                .end().build().firstOrNull()
        }
    }

    data class DeviceSignature(
        val signAlgorithm: ECDSAAlgorithm = ECDSAAlgorithm.DEFAULT,
        val signature: ByteArray?
    ) {

        /**
         * Produces a four-element array: the algorithm item, an empty map, a null entry, then the
         * signature bytes, which become an empty byte string when signature is null.
         */
        fun toCbor(): DataItem {
            val coseSignBuilder = CborBuilder().addArray()
                .also { it.add(signAlgorithm.toCbor()) }
                .addMap().end()
                .add(null as String?)
                .add(signature ?: byteArrayOf())
            return coseSignBuilder.end().build().first()
        }
    }

    data class DeviceMac(
        val macAlgorithm: MACAlgorithm = MACAlgorithm.DEFAULT,
        val macSign: ByteArray?
    ) {
        /**
         * Follows the same layout as DeviceSignature.toCbor; a null macSign is written as an empty
         * byte string.
         */
        fun toCbor(): DataItem {
            val macSignBuilder = CborBuilder().addArray()
                .also {
                    it.add(macAlgorithm.toCbor())
                }
                .addMap().end()
                .add(null as String?)
                .add(macSign ?: byteArrayOf())
            return macSignBuilder.end().build().first()
        }
    }
}
