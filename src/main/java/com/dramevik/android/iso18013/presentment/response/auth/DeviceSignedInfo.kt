/*
 * Produces the encoded device-signed part of a document response, which is a map holding the
 * device name spaces and a device authentication block. The name spaces are built once and passed
 * to wrapInTag24. The same item is stored under nameSpaces and, once encoded, handed to the
 * callback. The callback returns a MAC, a signature or both, depending on the auth types given at
 * construction. No state changes between calls, so buildDeviceSigned can be called again for
 * another docType.
 */
package com.dramevik.android.iso18013.presentment.response.auth

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.common.stringToCbor
import com.dramevik.android.iso18013.datatransfer.model.response.DeviceNameSpaces
import com.dramevik.android.iso18013.datatransfer.model.response.DeviceSigned
import com.dramevik.android.iso18013.datatransfer.model.response.DeviceSignedItem
import com.dramevik.android.iso18013.datatransfer.model.response.callback.DeviceAuthSignerCallback
import com.dramevik.android.iso18013.security.model.DeviceAuthType
import com.dramevik.android.iso18013.presentment.encodeCbor
import com.dramevik.android.iso18013.presentment.wrapInTag24

class DeviceSignedInfo(
    authMethod: Array<DeviceAuthType>,
    val deviceNamespaces: DeviceNameSpaces? = null,
    val callback: DeviceAuthSignerCallback
) {

    private val authType: Array<DeviceAuthType> = authMethod

    private fun deviceSignedNamespace(): DataItem {
        val deviceNamespacesBytes = deviceNamespaces?.let {
            val dataItems = CborBuilder()
                .addMap()
                .apply {
                    // Runs once per entry of deviceSignedItems; when that list is null the map
                    // stays empty.
                    it.deviceSignedItems?.forEach { deviceSignedItem: DeviceSignedItem ->
                        put(it.namespace, it.toCbor())
                    }
                }.end().build().firstOrNull()

            wrapInTag24(dataItems.encodeCbor())
        }
        // With no deviceNamespaces an empty map is encoded and wrapped the same way, so nameSpaces
        // is never missing from the output.
        @Suppress("RemoveExplicitTypeArguments")
        val deviceNamespacesBytesOrEmptyMap: DataItem =
            deviceNamespacesBytes ?: wrapInTag24(CborBuilder().addMap().end().build().firstOrNull().encodeCbor())
        return deviceNamespacesBytesOrEmptyMap
    }


    suspend fun buildDeviceSigned(docType: String): ByteArray {
        val deviceNamespacesBytesOrEmptyMap = deviceSignedNamespace()
        // Each auth type present in authType makes its own callback call over the same nameSpaces
        // bytes and docType; an absent type leaves its field null, and both can be filled at once.
        val deviceMac = if (authType.contains(DeviceAuthType.HMAC)) {
            callback.doSignMac(
                deviceNamespacesBytesOrEmptyMap.encodeCbor(),
                docType
            )
        } else null
        val deviceSignature = if (authType.contains(DeviceAuthType.SIGNATURE)) {
            callback.doSign(deviceNamespacesBytesOrEmptyMap.encodeCbor(), docType)
        } else null
        val deviceAuth = DeviceSigned.DeviceAuth(
            deviceSignature = deviceSignature,
            deviceMac = deviceMac
        )
        // The result is a two-key map, nameSpaces and deviceAuth, encoded to bytes.
        return CborBuilder()
            .addMap()
            .put(stringToCbor("nameSpaces"), deviceNamespacesBytesOrEmptyMap)
            .put(stringToCbor("deviceAuth"), deviceAuth.toCbor())
            .end()
            .build()
            .first()
            .let(::encodeCbor)
    }
}
