package com.dramevik.android.iso18013.datatransfer.model.response.callback

import com.dramevik.android.iso18013.datatransfer.model.response.DeviceSigned

/**
 * Callback interface to provide the signature to use for device authentication in data response build.
 */
interface DeviceAuthSignerCallback {
    /**
     * Callback for providing the signature to transmitter (aka Device).
     */
    suspend fun doSign(deviceNamespaces: ByteArray, docType: String): DeviceSigned.DeviceSignature

    /**
     * Callback for providing the MAC to transmitter (aka Device).
     */
    suspend fun doSignMac(deviceNamespaces: ByteArray, docType: String): DeviceSigned.DeviceMac
}
