/*
 * Handles the first step of an NFC handover by checking whether an incoming NDEF message selects
 * the handover service. The service counts as selected if any record has the type built from
 * EmptyNdefRecord.EMPTY_BYTES2 and the first length-prefixed entry of its payload equals the bytes
 * of "urn:nfc:sn:handover". In that case the handler replies with an empty message and passes
 * control to NfcHandoverRequestHandler. Otherwise it logs the failure and replies with a response
 * message plus an NfcFailed event, returning no next state.
 */
package com.dramevik.android.iso18013.presentment

class NfcHandoverServiceSelector : RequestHandler {
    override fun handle(
        handoverSettings: HandoverSettings,
        message: NdefMessageHolder
    ): NegotiatedHandoverResponse {

        // A message with no records is treated as a missing service selection.
        val selectServiceReceived = if (message.records.isNotEmpty()) {
            message.records.any {
                it.matchesType(NdefRecordData.RecordType(EmptyNdefRecord.EMPTY_BYTES2)) &&
                        it.payload.value.let { data ->
                            // The payload is a sequence of length-prefixed entries
                            val entries = ArrayList<ByteArray>()
                            var offset = 0
                            while (offset < data.size) {
                                val start = offset + 1
                                // The leading byte of each entry is its length, masked to 0–255.
                                // Example: bytes 3,'a','b','c' give entry "abc" and move offset to
                                // 4.
                                val end = start + (data[offset].toInt() and 0xFF)
                                // A length that runs past the payload stops parsing, and the
                                // entries already read are kept.
                                if (end > data.size) {
                                    break
                                }
                                entries.add(data.copyOfRange(start, end))
                                offset = end
                            }
                            // Only the first entry is compared; an empty array never equals the
                            // expected name.
                            entries.firstOrNull() ?: ByteArray(0)
                        }
                            .contentEquals("urn:nfc:sn:handover".toByteArray())
            }
        } else {
            false
        }

        return if (selectServiceReceived) {
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "DEBUG",
                false,
                "Ready State : Service Selected ",
                "NFCHandoverInfo"
            )
            // On success the next message is handed to NfcHandoverRequestHandler and an empty reply is
            // sent.
            NegotiatedHandoverResponse(
                response = PresentmentEvent.MessageEvent(WrappedMessage.EmptyMessage()),
                newState = NfcHandoverRequestHandler()
            )
        } else {
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement",
                "TBS",
                false,
                "NFC Handover Error :: Select Service Message not received",
                "NFCHandoverInfo"
            )
            val selectServiceResponse = WrappedMessage.ResponseMessage()
            // The failure is reported as an event together with the reply, rather than thrown.
            val serviceEvent = NfcEvent.NfcFailed(
                1115,
                "NFC Handover Error :: Select Service command not received"
            )
            // A null newState names no handler for a following message.
            NegotiatedHandoverResponse(
                response = PresentmentEvent.MessageWithEvent(
                    selectServiceResponse,
                    serviceEvent
                ),
                newState = null
            )
        }
    }

}
