package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.engagement.nfc.NfcSessionHolder

class TnepHandoverProcessor(val handover : HandoverStrategy) : PresentmentEvents, PresentmentMarker {
    val dataBuffer = DataBuffer()
    var state : SelectState = SelectState.NONE
    var handoverStarted = false

    /**
     * Starts by buffering the strategy's default handover.
     */
    fun start() {
        processResponse(handover.createDefaultHandover())
    }

    fun postNfcEvent(nfcEvent: NfcEvent?) {
        NfcSessionHolder.sessionLiveData.postValue(nfcEvent)
    }

    /**
     * Message events replace the buffered bytes; a select message also moves the state to prepare
     * select.
     */
    fun processResponse(m : PresentmentEvent) {
        if (m is PresentmentEvent.MessageEvent) {
            EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement", "DEBUG", false, "TNEP Process Response" + m.message.toNdefMessage().toByteArray().toHexString(), "Tnep")
            dataBuffer.buffer = m.message.toNdefMessage().toByteArray()
            if (m.message is HandoverSelectMessage) {
                this.state = SelectState.PREPARE_SELECT_MESSAGE
            }
        } else if (m is PresentmentEvent.Empty) {
            // An empty event posts a null NFC event to the session live data.
            postNfcEvent(null)
        } else if (m is PresentmentEvent.MessageWithEvent) {
            EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement", "DEBUG", false, "TNEP Process Response Event" + m.message.toNdefMessage().toByteArray().toHexString(), "Tnep")
            dataBuffer.buffer = m.message.toNdefMessage().toByteArray()
            if (m.message is HandoverSelectMessage) {
                this.state = SelectState.PREPARE_SELECT_MESSAGE
            }
            // After buffering, the chained NFC event is posted.
            postNfcEvent(m.event)
        }
    }
}
