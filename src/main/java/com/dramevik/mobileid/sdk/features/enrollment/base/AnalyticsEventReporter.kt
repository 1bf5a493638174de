package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent

class AnalyticsEventReporter(
        internal val analytics: Analytics,
        internal val cache: Cache
    ) {


    fun reportFrontScanSuccess(retriesCount: Int, requestTime: Long) {
        GenericEvent.Builder(analytics, ScanEventType.SCANNED_ID_FRONT_SUCCESS.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retriesCount)
            .build()
            .send()
    }

    fun reportBackScanSuccess(retriesCount: Int, requestTime: Long) {
        GenericEvent.Builder(analytics, ScanEventType.SCANNED_ID_BACK_SUCCESS.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retriesCount)
            .build()
            .send()
    }
    enum class ScanEventType(val value: String) {
        FRONT_SCAN_STARTED("Front scan started"),
        BACK_SCAN_STARTED("Back scan started"),
        SCANNED_ID_FRONT_SUCCESS("Front picture scanned"),
        SCANNED_ID_FRONT_FAILURE("Front scan failure"),
        SCANNED_ID_BACK_SUCCESS("Back picture scanned"),
        SCANNED_ID_BACK_FAILURE("Back scan failure")
    }
}
