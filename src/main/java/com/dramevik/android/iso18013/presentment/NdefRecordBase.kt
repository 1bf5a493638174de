/*
 * NDEF records built as MIME-type records. The BLE carrier record encodes the given BleSettings
 * into a payload of length-prefixed entries and keeps the settings object, which
 * BleSettingsUpdater later reads.
 */
package com.dramevik.android.iso18013.presentment

/**
 * TNF 2 is the NDEF MIME media type, matching the MIME string passed as the record type. A null
 * payload becomes EMPTY_BYTES, and the identifier is encoded with Kotlin's default UTF-8.
 */
sealed class NdefRecordBase(type: ByteArray, identifier: String, payload: ByteArray?) : NdefRecordData(
    NdefRecordData.RecordTnf(2.toShort()),
    NdefRecordData.RecordType(type),
    NdefRecordData.RecordId(identifier.toByteArray()),
    NdefRecordData.RecordPayload(payload ?: NdefRecordData.EMPTY_BYTES)
) {
    class BleCarrierRecord(identifier: String, val bleSettings: BleSettings) :
        NdefRecordBase(mimeType, identifier, BleCarrierPayloadBuilder.buildCarrierConfig(bleSettings)) {
        companion object {
            val mimeType: ByteArray = "application/vnd.bluetooth.le.oob".toByteArray()
        }

        private object BleCarrierPayloadBuilder {
            fun buildCarrierConfig(bleSettings: BleSettings): ByteArray {
                var payload = ByteArray(0)
                // Length-prefixed LE Role entry (AD type 0x1C)
                if (bleSettings.isPeripheralMode && bleSettings.isCentralClientMode) {
                    val roleValue = 28.toBytes(1) + 3.toBytes(1)
                    payload += roleValue.size.toBytes(1) + roleValue
                } else if (bleSettings.isPeripheralMode) {
                    val roleValue = 28.toBytes(1) + 0.toBytes(1)
                    payload += roleValue.size.toBytes(1) + roleValue
                } else if (bleSettings.isCentralClientMode) {
                    val roleValue = 28.toBytes(1) + 1.toBytes(1)
                    payload += roleValue.size.toBytes(1) + roleValue
                } else {
                    throw LegacyCoreException.CoreFailure(1111, "Nfc Error :: Ndef Invalid BLE Settings")
                }

                // Length-prefixed 128-bit service UUID entry (AD type 0x07)
                bleSettings.uuidPeripheral?.let {
                    val peripheralUuidValue = (7.toBytes(1) + it)
                    payload += (peripheralUuidValue.size.toBytes(1) + peripheralUuidValue)
                }

                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement",
                    "DEBUG",
                    false,
                    "NFC handover select BLE carrier configuration: ${ByteUtils.toHexString(payload)}",
                    "Ble"
                )

                return payload
            }


        }
    }
}
