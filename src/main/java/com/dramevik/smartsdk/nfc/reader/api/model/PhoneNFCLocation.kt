package com.dramevik.smartsdk.nfc.reader.api.model

/**
 * Most recognizable NFC location on devices.
 */
enum class PhoneNFCLocation {
    TOP,
    MIDDLE,
    BOTTOM,
    /**
     * Unlike the other values, SWIPE names a gesture rather than a position on the device.
     */
    SWIPE
}
