/*
 * Sends analytics events for the phone-number step of enrollment: sent, correct and failure. Each
 * sender builds a GenericEvent named by a PhoneNumberEvent value, adds the request time, hands the
 * shared cache to addTransactionId, adds the retry count, then builds and sends the event.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent

class AnalyticsReporter(
    private val analytics: Analytics,
    private val cache: Cache
) {
    /**
     * This sender takes requestTime before retries, the reverse of the other two, so positional
     * callers must keep the order straight.
     */
    fun sendPhoneNumberSent(requestTime: Long, retries: Int) {
        GenericEvent.Builder(analytics, PhoneNumberEvent.PHONE_NUMBER_SENT.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    fun sendPhoneNumberCorrect(retries: Int, requestTime: Long) {
        GenericEvent.Builder(analytics, PhoneNumberEvent.PHONE_NUMBER_CORRECT.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    fun sendPhoneNumberFailure(retries: Int, requestTime: Long) {
        GenericEvent.Builder(analytics, PhoneNumberEvent.PHONE_NUMBER_FAILURE.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    enum class PhoneNumberEvent(val value: String) {
        PHONE_NUMBER_SENT("Phone number sent"),
        PHONE_NUMBER_CORRECT("Phone number correct"),
        /**
         * The reported name is this value, not the constant's name, so a failure goes out as
         * "Phone number error".
         */
        PHONE_NUMBER_FAILURE("Phone number error")
    }
}
