/*
 * Holds a device request: its version, the optional reader key bytes and the document requests.
 * toString prints the key as Base64.
 */
package com.dramevik.android.iso18013.datatransfer.model.request

import com.dramevik.android.iso18013.presentment.toBase64

class DeviceRequest(
    val version: String,
    val eReaderKeyBytes: ByteArray?,
    val docRequests: Collection<DocRequest>
) {
    override fun toString(): String {
        return "DeviceRequest[version=$version, eReaderKeyBytes=${eReaderKeyBytes.toBase64()}, docRequests=$docRequests]"
    }
}
