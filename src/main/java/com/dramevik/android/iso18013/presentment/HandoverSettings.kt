/*
 * Carries the device engagement bytes and BLE settings used to build the Handover Select message.
 * equals, hashCode and toString are written by hand.
 */
package com.dramevik.android.iso18013.presentment

/** Settings for building the Handover Select message to send through NFC. */
class HandoverSettings(
    /** DeviceEngagement bytes. */
    val auxiliaryData: ByteArray,
    /** BLE settings. */
    val bleSettings: BleSettings
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandoverSettings) return false

        if (!auxiliaryData.contentEquals(other.auxiliaryData)) return false
        if (bleSettings != other.bleSettings) return false

        return true
    }

    override fun hashCode(): Int {
        // The array part hashes by content, then it is combined with the settings hash using the
        // usual 31 multiplier.
        var result = auxiliaryData.contentHashCode()
        result = 31 * result + bleSettings.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes as a list, e.g. [1, 2].
        return "HandoverSettings(auxiliaryData=${auxiliaryData.contentToString()}, bleSettings=$bleSettings)"
    }
}
