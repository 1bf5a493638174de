/*
 * Marks when a RealID phase starts and ends by sending RealID Phase events. Type is the phase's
 * label, such as ScanningDocument, and Action is Begin or End.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDPhaseEventSender(
        val settings: Settings,
        val analytics: Analytics,
        private val cache: Cache) {

    companion object {
        const val REAL_ID_PHASE = "RealID Phase"
    }

    /**
     * Taking the enum rather than a string limits Type to the four RealIDPhase labels. Each call
     * sends one event immediately.
     */
    fun begin(phase: RealIDPhase) {
        val genericEvent = GenericEvent.Builder(settings, analytics, REAL_ID_PHASE)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.TYPE.value] = phase.value
        genericEvent.attributes[Parameter.ACTION.value] = ActionType.BEGIN.value

        genericEvent.build().send()
    }

    fun end(phase: RealIDPhase) {
        val genericEvent = GenericEvent.Builder(settings, analytics, REAL_ID_PHASE)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.TYPE.value] = phase.value
        genericEvent.attributes[Parameter.ACTION.value] = ActionType.END.value

        genericEvent.build().send()
    }
}
