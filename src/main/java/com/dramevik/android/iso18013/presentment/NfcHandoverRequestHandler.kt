/*
 * Answers one NFC handover NDEF message at a time with a response message and an event for the
 * presentment flow. Two flags, selected and deselected, remember whether a handover request has
 * already produced a select message; both are set together, and only on that success. A service
 * request then reports success if a select was made, and otherwise failure 1122. Any other message
 * after a success gets failure 1116. Before a success it is parsed as a handover request: BLE
 * settings are taken from its carrier records, and a handover select message is returned with
 * session keys built from both messages.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.NfcEvent.HandoverReceived
import com.dramevik.android.iso18013.presentment.NfcEvent.NfcFailed
import com.dramevik.android.iso18013.presentment.NfcEvent.NfcSucceeded
import com.dramevik.android.iso18013.presentment.PresentmentEvent.MessageWithEvent
import com.dramevik.android.iso18013.presentment.WrappedMessage.RequestMessage
import kotlin.jvm.internal.Ref

internal class NfcHandoverRequestHandler : RequestHandler {
    /**
     * Decides whether a later service request reports success or failure 1122.
     */
    private var selected = false
    /**
     * Once true, every message that is not a service request is refused with code 1116 instead of
     * being parsed.
     */
    private var deselected = false

    override fun handle(handoverSettings: HandoverSettings, message: NdefMessageHolder): NegotiatedHandoverResponse {
        // A record of the empty type whose first payload byte is zero counts as a service request;
        // an empty payload does not.
        val request = message.records.any { it.matchesType(NdefRecordData.RecordType(EmptyNdefRecord.EMPTY_BYTES2)) && it.payload.value.getOrNull(0) == 0x00.toByte() }
        if (request) {
            EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement",
                    "DEBUG", false, "Selected State -> Ready State", "NFCHandoverInfo")
            val event: PresentmentEvent.MessageWithEvent
            if (selected) {
                event = MessageWithEvent(NsdService("urn:nfc:sn:handover"), NfcSucceeded)
            } else {
                event = MessageWithEvent(NsdService("urn:nfc:sn:handover"),
                        NfcFailed(1122, " NFC Handover Error :: Handover Select error"))
            }
            // A new selector is returned with both the success event and the failure event.
            val serviceSelector = NfcHandoverServiceSelector()

            return NegotiatedHandoverResponse(event, serviceSelector)
        } else {
            if (deselected) {
                EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement",
                        "TBS", false, "Handover Error : ${RequestMessage()}", "NFCHandoverInfo")

                val event = MessageWithEvent(RequestMessage(),
                        NfcFailed(1116, "NFC Handover Error :: Deselect Service command not received"))

                return NegotiatedHandoverResponse(event, null)
            } else {
                try {
                    // A parse failure throws and is reported below as failure 1117, with the
                    // exception message appended.
                    val handover = NfcHandoverRequestMessage.parse(message, 21)
                    handover.auxiliaryRecord?.apply {
                        // An invalid reader engagement header is only logged, and processing goes
                        // on.
                        if (!AuxiliaryDataParser.isValidHeader(this, EngagementTypes.readerEngagement)) {
                            EngagementLoggerHolder.logger?.onLog(
                                    "ISO18013-Engagement",
                                    "DEBUG", false, "Reader Engagement Invalid Structure : ${AuxiliaryDataParser.parseVersion(this)?.version}", "NFCHandoverInfo")
                        }
                    }
                    // The updater stores the BLE settings it finds in this reference
                    val bleSettingsRef = Ref.ObjectRef<BleSettings>()
                    // The updater is called for each carrier record; if no record sets the
                    // reference, control falls through to the generic error 1118.
                    handover.forEachCarrierRecord(BleSettingsUpdater(bleSettingsRef, handoverSettings))
                    val blesettings: BleSettings? = bleSettingsRef.element
                    if (blesettings != null) {
                       val messageSelect = HandoverSelectMessage.create(handoverSettings.auxiliaryData, blesettings)
                        EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement",
                                "DEBUG",
                                false,
                                "Handover Select message ndef " + messageSelect.toNdefMessage().toString(),
                                "NFCHandoverInfo")
                        EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement",
                                "DEBUG",
                                false,
                                "Handover Select message hex " + messageSelect.toNdefMessage().toByteArray().toHexString(),
                                "NFCHandoverInfo")
                        // SessionKeys gets the bytes of the outgoing select message first and the
                        // bytes of the received request second.
                        var handoverAdjusted = SessionKeys(messageSelect.toNdefMessage().toByteArray(),
                                message.toNdefMessage().toByteArray())
                        EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement",
                                "DEBUG",
                                false,
                                "Handover Request message " + message.toNdefMessage().toByteArray().toHexString(),
                                "NFCHandoverInfo")
                        EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement",
                                "DEBUG",
                                false,
                                "MAC Address " + blesettings.bleMacAddress?.toHexString(),
                                "NFCHandoverInfo")
                        // Both flags change only here, so after this a service request succeeds
                        // and any further handover request is refused.
                        selected = true
                        deselected = true
                        return NegotiatedHandoverResponse(MessageWithEvent(messageSelect, HandoverReceived(handoverAdjusted, blesettings)), null)
                    }
                } catch (e: Exception) {
                    EngagementLoggerHolder.logger?.onLog(
                            "ISO18013-Engagement",
                            "TBS", false, "NFC error : ${RequestMessage()}, ${e.message}", "NFCHandoverInfo")

                    return NegotiatedHandoverResponse(MessageWithEvent(RequestMessage(),
                            NfcFailed(1117, "NFC Handover Error :: Received exception during Handover in Selected state" + e.message)), null)
                }
                // Reached when parsing succeeded but no carrier record gave BLE settings.
                EngagementLoggerHolder.logger?.onLog(
                        "ISO18013-Engagement",
                        "TBS", false, "NFC error : ${RequestMessage()}", "NFCHandoverInfo")
                return NegotiatedHandoverResponse(MessageWithEvent(RequestMessage(), NfcFailed(1118, "NFC Error :: Generic Error")), null)
            }
        }
    }
}
