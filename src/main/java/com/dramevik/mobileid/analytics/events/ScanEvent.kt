/*
 * Reports the lifecycle of front and back ID document scans. Started events carry only the cached
 * transaction ID. Success events add the time elapsed since requestTime and the retry count.
 * Failure events add the capture error after those. Every method builds and sends its own
 * GenericEvent immediately.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class ScanEvent(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {
    /**
     * Front and back have separate tags for start, success and failure, so the scanned side is
     * encoded in the event name rather than in an attribute.
     */
    enum class Tag(val value: String) {
        FRONT_SCAN_STARTED("Front scan started"),
        BACK_SCAN_STARTED("Back scan started"),
        SCANNED_ID_FRONT_SUCCESS("Front picture scanned"),
        SCANNED_ID_FRONT_FAILURE("Front scan failure"),
        SCANNED_ID_BACK_SUCCESS("Back picture scanned"),
        SCANNED_ID_BACK_FAILURE("Back scan failure")
    }

    fun frontScanStarted() {
        GenericEvent.Builder(settings, analytics, Tag.FRONT_SCAN_STARTED.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun backScanStarted() {
        GenericEvent.Builder(settings, analytics, Tag.BACK_SCAN_STARTED.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    /**
     * requestTime must be a currentTimeMillis timestamp. A scan whose request started 3000 ms
     * before this call reports "3000" as the time elapsed.
     */
    fun scannedIdFrontSuccess(requestTime: Long, retries: Int) {
        GenericEvent.Builder(settings, analytics, Tag.SCANNED_ID_FRONT_SUCCESS.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    /**
     * captureError is stored verbatim as the last attribute, after time elapsed, transaction ID
     * and retries.
     */
    fun scannedIdFrontFailure(requestTime: Long, retries: Int, captureError: String) {
        GenericEvent.Builder(settings, analytics, Tag.SCANNED_ID_FRONT_FAILURE.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .addCaptureError(captureError)
            .build()
            .send()
    }

    fun scannedIdBackSuccess(requestTime: Long, retries: Int) {
        GenericEvent.Builder(settings, analytics, Tag.SCANNED_ID_BACK_SUCCESS.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .build()
            .send()
    }

    /**
     * Same attribute set as the front failure event; only the tag marks it as the back side.
     */
    fun scannedIdBackFailure(requestTime: Long, retries: Int, captureError: String) {
        GenericEvent.Builder(settings, analytics, Tag.SCANNED_ID_BACK_FAILURE.value)
            .addRequestTime(requestTime)
            .addTransactionId(cache)
            .addRetriesCount(retries)
            .addCaptureError(captureError)
            .build()
            .send()
    }
}
