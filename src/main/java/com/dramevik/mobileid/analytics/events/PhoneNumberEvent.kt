/*
 * Reports the three outcomes of a phone number request. Each method builds a GenericEvent with
 * elapsed time, transaction ID and retry count, in that attribute order, then sends it at once.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class PhoneNumberEvent(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {
    enum class Tag(val value: String) {
        PHONE_NUMBER_SENT("Phone number sent"),
        PHONE_NUMBER_CORRECT("Phone number correct"),
        PHONE_NUMBER_FAILURE("Phone number error")
    }

    /**
     * requestTime is the currentTimeMillis value taken when the request began. If it began at t
     * and this runs at t+250, "time elapsed" is "250". retries is sent as its decimal string.
     */
    fun phoneNumberSent(requestTime: Long, retries: Int) {
        GenericEvent.Builder(settings, analytics, Tag.PHONE_NUMBER_SENT.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    fun phoneNumberCorrect(requestTime: Long, retries: Int) {
        GenericEvent.Builder(settings, analytics, Tag.PHONE_NUMBER_CORRECT.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    /**
     * Carries the same attributes as the sent and correct events; only the tag differs, so the
     * event name is what separates failure from success.
     */
    fun phoneNumberFailure(requestTime: Long, retries: Int) {
        GenericEvent.Builder(settings, analytics, Tag.PHONE_NUMBER_FAILURE.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }
}
