package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.model.response.DeviceResponse

/**
 * Event carrying a device response, which may be null; subclasses supply the tag name and its encoding.
 */
abstract class DeviceResponseEvent(val deviceResponse: DeviceResponse?) : Tagged {
    abstract suspend fun encodeResponse(): ByteArray?
}
