package com.dramevik.android.iso18013.presentment

import android.nfc.NdefMessage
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

    /** The message the reader reads: the last one buffered. */
    fun getTnepMessage(): ByteArray? = dataBuffer.buffer

    fun getSelectState(): SelectState = state

    fun setSelectState(selectState: SelectState) {
        state = selectState
    }

    /** Logs the buffered handover select message as it is first read. */
    fun prepareHandoverMessage() {
        EngagementLoggerHolder.logger?.onLog("ISO18013-Engagement", "DEBUG", false, "TNEP Handover Select Message" + dataBuffer.buffer.toHexString(), "Tnep")
    }

    /** An NLEN write of 0000: the reader starts writing a new message. */
    fun clearBuffer() {
        dataBuffer.buffer = ByteArray(0)
    }

    /** A chunk of the message the reader writes. */
    fun onUpdateBuffer(bytes: ByteArray) {
        dataBuffer.buffer += bytes
    }

    /**
     * The reader's closing NLEN write: when the written message has that size, it is parsed and
     * answered through the handover strategy.
     */
    fun validateInputBufferSize(size: Int): Boolean {
        if (dataBuffer.buffer.size != size) return false
        val records = NdefMessage(dataBuffer.buffer).records.map { it.toNdefRecordData() }
        processResponse(handover.createHandoverWith(NdefMessageHolder(records)))
        return true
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
