/*
 * Builds the NDEF message an mdoc hands over through NFC to announce its BLE connection and device
 * engagement. Factory.create assembles four parts. An alternative carrier record is wrapped in
 * AlternativeCarriers and placed inside a HandoverSelectRecord. A BLE carrier record is built from
 * the given BleSettings. An external type record carries the engagement bytes. The constructor
 * then flattens them into one record list for NdefMessageHolder. Every step logs through
 * EngagementLoggerHolder.logger, which is optional.
 */
package com.dramevik.android.iso18013.presentment

/** A Handover Select message, used for the NFC connection handover. */
internal class HandoverSelectMessage(
    handoverSelectRecord: HandoverSelectRecord,
    carrierDataRecords: List<NdefRecordBase>,
    auxiliaryDataRecord: ExternalTypeRecord
) : NdefMessageHolder(
        ArrayList<NdefRecordData>().apply {
            /**
             * The Handover Select record must come first, the carrier records next and the
             * auxiliary record last, since the list order becomes the record order of the message.
             */
            add(handoverSelectRecord)
            addAll(carrierDataRecords)
            add(auxiliaryDataRecord)
        }
    ) {
    companion object Factory {
        fun create(
            auxiliaryData: ByteArray /* Device Engagement */,
            bleSettings: BleSettings
        ): HandoverSelectMessage {
            // The safe call skips every log line when no engagement logger is set, so logging
            // never affects the result.
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "Prepare Handover Select message",
                "NFCHandoverInfo"
            )
            // Implementation includes only the "alternative carrier" record currently
            val alternativeCarrierRecord =
                AlternativeCarrierRecord(
                    AlternativeCarrierRecord.primaryFlags, "0", "mdoc"
                )
            val alternativeCarrierMessage = AlternativeCarriers(listOf(alternativeCarrierRecord))
            // The carriers are turned into an NDEF message here only to log the first record's
            // payload as hex; with no records, null is passed to toHexString.
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "Alternative Carrier :" +
                    ByteUtils.toHexString(
                        alternativeCarrierMessage.toNdefMessage().records.firstOrNull()?.payload
                    ),
                "NFCHandoverInfo"
            )
            // 21 is 0x15, with the major version 1 in the high nibble and the minor version 5 in
            // the low nibble.
            val handoverSelectRecord =
                HandoverSelectRecord(
                    21, // Handover version 1.5 (0x15)
                    alternativeCarrierMessage
                )
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "AlternativeCarrierMessage" + alternativeCarrierMessage.records,
                "NFCHandoverInfo"
            )
            // Only one carrier, BLE, is offered, so the message has exactly four records.
            val carrierDataRecords =
                listOf(
                    NdefRecordBase.BleCarrierRecord(
                        identifier = "0",
                        bleSettings = bleSettings
                    )
                )

            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "CarrierDataRecords " + carrierDataRecords,
                "NFCHandoverInfo"
            )

            // The record type and id are the UTF-8 bytes of the device engagement header strings,
            // and the payload is the auxiliaryData passed to create.
            val auxiliaryDataHeader = EngagementTypes.deviceEngagement
            val auxiliaryDataRecord =
                ExternalTypeRecord(
                    recordType = NdefRecordData.RecordType(auxiliaryDataHeader.type.toByteArray(Charsets.UTF_8)),
                    recordId = NdefRecordData.RecordId(auxiliaryDataHeader.id.toByteArray(Charsets.UTF_8)),
                    payload = NdefRecordData.RecordPayload(auxiliaryData)
                )

            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "AuxiliaryDataRecord " + auxiliaryDataRecord,
                "NFCHandoverInfo"
            )
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "Return Handover Select message",
                "NFCHandoverInfo"
            )

            return HandoverSelectMessage(
                handoverSelectRecord,
                carrierDataRecords,
                auxiliaryDataRecord
            )
        }
    }
}
