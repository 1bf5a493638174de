/*
 * Reports two signature actions, clear and accept, as events under one name. Both public methods
 * pass an ActionType label to send. send builds and sends a new event with the transaction id and
 * that action.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDSignatureEventSender(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {

    fun clear() {
        send(ActionType.CLEAR.value)
    }

    fun accept() {
        send(ActionType.ACCEPT.value)
    }

    private fun send(action: String) {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SIGNATURE
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.ACTION.value] = action
            build().send()
        }
    }

    companion object {

        const val REAL_ID_SIGNATURE = "RealID Signature"
    }
}
