/*
 * Parses and holds an NFC Handover Request message. Its first record is a handover request whose
 * payload wraps a collision-resolution record and alternative carrier records, later MIME records
 * carry BLE carrier data, and a trailing external-type record is kept as auxiliary. parse
 * validates each part, decodes BLE carrier data into BleSettings and builds the holder, and
 * forEachCarrierRecord then pairs alternative carrier references with carrier record ids. Bad
 * structure raises CoreFailure with a numeric code; bad lengths raise FormatException.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NdefRecord

internal class NfcHandoverRequestMessage(
    private val handoverRequestRecord: HandoverRequestRecord,
    private val carrierDataRecords: List<NdefRecordBase>,
    val auxiliaryRecord: ExternalTypeRecord?
) : NdefMessageHolder(listOf(handoverRequestRecord) + carrierDataRecords + listOfNotNull(auxiliaryRecord)) {

    /**
     * Calls action for each carrier data record whose id bytes equal an alternative carrier's
     * reference bytes, once per matching pair, and skips records that match nothing. Code 1107 is
     * thrown only when there are no alternative carriers at all, not when nothing matches.
     */
    @Throws(LegacyCoreException.CoreFailure::class)
    fun forEachCarrierRecord(action: (NdefRecordBase) -> Unit) {
        this.handoverRequestRecord.alternativeCarrierMessage.alternativeCarrierRecords.takeIf {
            it.isNotEmpty()
        }?.forEach { carrier ->
            carrier.reference.let { carrierReference ->
                this.carrierDataRecords.forEach { record ->
                    if (record.id.value.contentEquals(carrierReference.toByteArray())) {
                        action(record)
                    }
                }
            }
        } ?: throw LegacyCoreException.CoreFailure(1107, "Nfc Error :: Ndef Alternative Carrier Record Not Found")
    }


    companion object {
        @Throws(FormatException::class, LegacyCoreException.CoreFailure::class)
        fun parse(
            message: NdefMessageHolder,
            majorVersion: Int
        ): NfcHandoverRequestMessage =
            message.records.let { ndefRecords ->
                ndefRecords[0].let { ndefHeaderRecord ->
                    if (!(ndefHeaderRecord.matchesType(NdefRecordData.RecordType(NdefRecord.RTD_HANDOVER_REQUEST)) && ndefHeaderRecord.payload.value.firstOrNull() == majorVersion.toByte())) {
                        // Code 1119 when the first record is not a Handover Request type or its
                        // first payload byte differs from majorVersion.toByte(); for example,
                        // majorVersion 0x12 needs payload byte 0x12.
                        throw LegacyCoreException.CoreFailure(1119, "Nfc Error :: Invalid Handover Request Record : $majorVersion")
                    }
                    val payload = ndefHeaderRecord.payload.value
                    // Everything after the version byte is itself an NDEF message, and NdefMessage
                    // throws FormatException if those bytes are malformed.
                    val innerMessage = NdefMessage(payload.copyOfRange(1, payload.size))
                    Pair(
                        innerMessage.records[0].toNdefRecordData().let { collisionRecord ->
                            if (!collisionRecord.matchesType(NdefRecordData.RecordType(HandoverMessage.handoverTagBytes))) {
                                throw LegacyCoreException.CoreFailure(1104, "Nfc Error :: Ndef Invalid Collision Resolution Record")
                            }
                            HandoverMessage(collisionRecord.payload.value)
                        },
                        innerMessage.records.drop(1).map { it.toNdefRecordData() }.map { alternativeCarrier ->
                            if (!alternativeCarrier.matchesType(NdefRecordData.RecordType(NdefRecord.RTD_ALTERNATIVE_CARRIER))) {
                                // Every inner record after the collision-resolution one must be an
                                // Alternative Carrier, else code 1106; with none,
                                // AlternativeCarriers is empty and forEachCarrierRecord later
                                // throws 1107.
                                throw LegacyCoreException.CoreFailure(1106, "Nfc Error :: Ndef Invalid Alternative Carrier Record")
                            }
                            // Byte 0 is ignored and byte 1 is the unsigned length of a reference
                            // starting at byte 2; for example, [0x01, 0x01, 0x30] gives reference
                            // "0". Any bytes after the reference are dropped.
                            alternativeCarrier.payload.value.let { data ->
                                if (data.size < 2 || 2 + (data[1].toInt() and 0xFF) > data.size) {
                                    throw FormatException("Invalid alternative carrier record length")
                                }
                                AlternativeCarrierRecord(AlternativeCarrierRecord.primaryFlags, data.copyOfRange(2, 2 + (data[1].toInt() and 0xFF)).toString(Charsets.UTF_8), "")
                            }
                        }.let(::AlternativeCarriers)
                    ).let { (collisionResolutionRecord, alternativeCarriers) ->
                        HandoverRequestRecord(majorVersion, collisionResolutionRecord, alternativeCarriers)
                    }
                }.let { handoverRequestRecord ->
                    handoverRequestRecord to ndefRecords.subList(1, ndefRecords.size).map { carrierRecord ->
                        carrierRecord.takeIf { it.tnf.value == NdefRecord.TNF_MIME_MEDIA }
                            ?.also {
                                // Only MIME-media records become carriers: a MIME type other than
                                // the BLE one aborts with 1105, and non-MIME records, including a
                                // trailing external-type one, map to null and are filtered out.
                                if (!it.type.value.contentEquals(NdefRecordBase.BleCarrierRecord.mimeType)) {
                                    throw LegacyCoreException.CoreFailure(1105, "Nfc Error :: Ndef Unsupported Carrier Data Record")
                                }
                            }?.let { ndefCarrierRecord ->
                                val recordId = ndefCarrierRecord.id.value.toString(Charsets.UTF_8)
                                val data = ndefCarrierRecord.payload.value
                                // payload is a sequence of [length][entry] blocks
                                val entries = mutableListOf<ByteArray>()
                                var index = 0
                                // Splits the payload into blocks, each an unsigned length byte
                                // followed by that many bytes; for example, [0x02, 0x1C, 0x00]
                                // gives one entry [0x1C, 0x00] and index ends at 3. A length of 0
                                // yields an empty entry.
                                while (index < data.size) {
                                    val start = index + 1
                                    index = start + (data[index].toInt() and 0xFF)
                                    if (index > data.size) {
                                        throw FormatException("Invalid BLE carrier data record length")
                                    }
                                    entries.add(data.copyOfRange(start, index))
                                }
                                var isMdlAsPeripheral = false
                                var isMdlAsCentral = false
                                var uuid: ByteArray? = null
                                var deviceAddress: ByteArray? = null
                                // Each entry is a type byte then its value; empty entries and
                                // unknown types are skipped, and a later entry of the same type
                                // overwrites an earlier one.
                                for (entry in entries) {
                                    if (entry.isEmpty()) continue
                                    val value = entry.copyOfRange(1, entry.size)
                                    when (entry[0].toInt()) {
                                        0x1C -> {
                                            if (value.isEmpty()) {
                                                throw FormatException("Invalid BLE role entry length")
                                            }
                                            // Role byte 0x00 sets only peripheral, 0x01 only
                                            // central, 0x02 and 0x03 both, and any other value
                                            // clears both.
                                            isMdlAsPeripheral = value[0].toInt()
                                                .let { ((it == 0x00) || (it == 0x02) || (it == 0x03)) }
                                            isMdlAsCentral = value[0].toInt()
                                                .let { ((it == 0x01) || (it == 0x02) || (it == 0x03)) }
                                        }

                                        0x1B -> deviceAddress = value

                                        // Because entries are read in order, a role entry that
                                        // comes after this UUID entry can set the peripheral flag
                                        // again.
                                        0x07 -> {
                                            uuid = value
                                            isMdlAsPeripheral = false
                                        }
                                    }
                                }
                                EngagementLoggerHolder.logger?.onLog(
                                    "ISO18013-Engagement", "DEBUG", false,
                                    "BLE Data -> Record ID : $recordId Device Address : $deviceAddress UUID: $uuid", "Ble"
                                )
                                NdefRecordBase.BleCarrierRecord(
                                    recordId,
                                    BleSettings(isMdlAsPeripheral, isMdlAsCentral, uuid, null, deviceAddress)
                                )
                            }
                    }.filterNotNull()
                }
            }.let { (handoverRequestRecord, carrierRecords) ->
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement", "DEBUG", false,
                    "HR : Carrier Data Record $carrierRecords", "NFCHandoverInfo"
                )
                // The auxiliary record comes only from the input's last record and is null unless
                // that record is external type.
                val auxiliaryRecord = message.records.last()
                    .takeIf { it.tnf.value == NdefRecord.TNF_EXTERNAL_TYPE }?.let { externalTypeRecord ->
                        ExternalTypeRecord(externalTypeRecord.type, externalTypeRecord.id, externalTypeRecord.payload)
                    }
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement", "DEBUG", false,
                    "HR : Auxiliary Data Record $auxiliaryRecord", "NFCHandoverInfo"
                )
                // The rebuilt holder keeps only the handover request, BLE carrier records and
                // auxiliary record, so other input records are not kept.
                NfcHandoverRequestMessage(
                    handoverRequestRecord,
                    carrierDataRecords = carrierRecords,
                    auxiliaryRecord = auxiliaryRecord
                )
            }
    }
}
