/*
 * Base for handover strategies: each turns the shared HandoverSettings into a PresentmentEvent,
 * from scratch, from a received message or as a default.
 */
package com.dramevik.android.iso18013.presentment

abstract class HandoverStrategy(protected val handoverSettings: HandoverSettings) {
    abstract fun createHandover(): PresentmentEvent
    abstract fun createHandoverWith(message: NdefMessageHolder): PresentmentEvent
    abstract fun createDefaultHandover(): PresentmentEvent
}
