/*
 * Reports selfie capture outcomes. Each method sends a GenericEvent with the time elapsed since
 * requestTime and the cached transaction ID. The failure event also adds the retry count.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class SelfieEvent(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {
    enum class Tag(val value: String) {
        SELFIE_CAPTURED("Selfie captured"),
        SELFIE_CAPTURED_USED("Selfie captured used"),
        SELFIE_CAPTURED_RETAKEN("Selfie captured retaken"),
        SELFIE_CAPTURED_FAILURE("Selfie photo failure")
    }

    /**
     * requestTime is a currentTimeMillis timestamp. A capture started 800 ms earlier reports "800"
     * as the time elapsed.
     */
    fun selfieCaptured(requestTime: Long) {
        GenericEvent.Builder(settings, analytics, Tag.SELFIE_CAPTURED.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun selfieCapturedUsed(requestTime: Long) {
        GenericEvent.Builder(settings, analytics, Tag.SELFIE_CAPTURED_USED.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .build()
            .send()
    }

    /**
     * Uses the same attributes as the captured and used events; the retaken tag alone marks that
     * the user chose to take the selfie again.
     */
    fun selfieCapturedRetaken(requestTime: Long) {
        GenericEvent.Builder(settings, analytics, Tag.SELFIE_CAPTURED_RETAKEN.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .build()
            .send()
    }

    /**
     * Only this selfie event records retries; it is added after time elapsed and transaction ID.
     */
    fun selfieCapturedFailure(requestTime: Long, retries: Int) {
        GenericEvent.Builder(settings, analytics, Tag.SELFIE_CAPTURED_FAILURE.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }
}
