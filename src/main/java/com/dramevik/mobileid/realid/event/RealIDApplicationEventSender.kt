/*
 * Sends a single RealID TimeOut event whose only added data comes from addTransactionId with the
 * cache; no other attributes are set.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDApplicationEventSender(
        private val settings: Settings,
        private val analytics: Analytics,
        private val cache: Cache) {

    companion object {
        const val REAL_ID_TIMEOUT = "RealID TimeOut"
    }

    /**
     * Builds a fresh event on each call, so repeated timeouts produce separate events.
     */
    fun timeout() {
        val genericEvent = GenericEvent.Builder(settings, analytics, REAL_ID_TIMEOUT)

        genericEvent.addTransactionId(cache)
        genericEvent.build().send()
    }
}
