/*
 * Reports the start, success and failure of PIN creation. Each method sends a GenericEvent that
 * carries only the cached transaction ID under its tag.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

/**
 * settings and analytics are public properties here, whereas the cache stays private.
 */
class PinCreationEvent(
    val settings: Settings,
    val analytics: Analytics,
    private val cache: Cache
) {
    enum class Tag(val value: String) {
        PIN_CREATION_STARTED("PIN creation Started"),
        PIN_CREATION_SUCCESS("PIN creation Success"),
        PIN_CREATION_FAILURE("PIN creation Failure");
    }

    fun onStarted() {
        GenericEvent.Builder(settings, analytics, Tag.PIN_CREATION_STARTED.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun onSuccess() {
        GenericEvent.Builder(settings, analytics, Tag.PIN_CREATION_SUCCESS.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    /**
     * Sends the failure tag without any reason or code attribute, so failure causes cannot be told
     * apart in the event.
     */
    fun onFailureInvalid() {
        GenericEvent.Builder(settings, analytics, Tag.PIN_CREATION_FAILURE.value)
            .addTransactionId(cache)
            .build()
            .send()
    }
}
