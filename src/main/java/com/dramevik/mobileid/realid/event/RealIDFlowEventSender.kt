/*
 * Reports the start and end of a RealID flow as RealID Flow events. The Type attribute is the
 * caller's flowType string, and Action is Begin or End.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDFlowEventSender(
        val settings: Settings,
        val analytics: Analytics,
        private val cache: Cache) {

    companion object {
        const val REAL_ID_FLOW = "RealID Flow"
    }

    /**
     * flowType is free text rather than an enum as for phases, so begin and end records only match
     * if callers pass the identical string.
     */
    fun begin(flowType: String) {
        val genericEvent = GenericEvent.Builder(settings, analytics, REAL_ID_FLOW)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.TYPE.value] = flowType
        genericEvent.attributes[Parameter.ACTION.value] = ActionType.BEGIN.value

        genericEvent.build().send()
    }

    /**
     * Sends immediately; nothing here checks that begin() was called first.
     */
    fun end(flowType: String) {
        val genericEvent = GenericEvent.Builder(settings, analytics, REAL_ID_FLOW)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.TYPE.value] = flowType
        genericEvent.attributes[Parameter.ACTION.value] = ActionType.END.value

        genericEvent.build().send()
    }
}
