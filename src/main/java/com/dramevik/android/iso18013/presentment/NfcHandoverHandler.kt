package com.dramevik.android.iso18013.presentment

class NfcHandoverHandler(handoverSettings: HandoverSettings) :
    com.dramevik.android.iso18013.presentment.HandoverStrategy(handoverSettings) {


    private var handoverState: RequestHandler = NfcHandoverServiceSelector()

    override fun createHandover() = PresentmentEvent.Initial

    override fun createHandoverWith(message: NdefMessageHolder): PresentmentEvent {
        val result = handoverState.handle(handoverSettings, message)
        result.newState?.let { handoverState = it }
        return result.response
    }

    /**
     * Builds the initial message carrying the NFC handover service name.
     */
    override fun createDefaultHandover() = NsdService("urn:nfc:sn:handover")
        .apply {
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Engagement", "DEBUG", false,
                "Prepare initial message : $this",
                "NFCHandoverInfo"
            )
        }
        .let { PresentmentEvent.MessageEvent(it) }
}
