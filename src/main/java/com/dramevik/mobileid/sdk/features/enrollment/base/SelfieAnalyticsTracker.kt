package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent

class SelfieAnalyticsTracker(
    private val analytics: Analytics,
    private val cache: Cache,
) {
    fun trackSelfieSuccess(time: Long) {
        GenericEvent.Builder(analytics, SelfieEvent.SELFIE_CAPTURED.value)
            .addRequestTime(time)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun trackSelfieFailure(time: Long) {
        GenericEvent.Builder(analytics, SelfieEvent.SELFIE_CAPTURED_FAILURE.value)
            .addRequestTime(time)
            .addTransactionId(cache)
            .build()
            .send()
    }

    enum class SelfieEvent(val value: String) {
        SELFIE_CAPTURED("Selfie captured"),
        SELFIE_CAPTURED_USED("Selfie captured used"),
        SELFIE_CAPTURED_RETAKEN("Selfie captured retaken"),
        SELFIE_CAPTURED_FAILURE("Selfie photo failure")
    }
}
