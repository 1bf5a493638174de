/*
 * A handover strategy that answers every request, including the default handover and any incoming
 * NDEF message, with the Initial event.
 */
package com.dramevik.android.iso18013.presentment

class NullHandover(handoverSettings: HandoverSettings) : HandoverStrategy(handoverSettings) {
    override fun createHandover(): PresentmentEvent = PresentmentEvent.Initial

    override fun createHandoverWith(message: NdefMessageHolder): PresentmentEvent = PresentmentEvent.Initial

    override fun createDefaultHandover(): PresentmentEvent = PresentmentEvent.Initial
}
