/*
 * Reports a biometric operation log entry as a failure analytics event. It builds a GenericEvent
 * from the entry's fields and the cache, then sends the event at once.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.core.config.Settings

class BioSdkResultReporter(
    settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {

    /**
     * Each call builds and sends exactly one event.
     */
    fun sendBioSdkResult(bioSdkResultEvent: OperationLogEntry) {
        val builder = GenericEvent.Builder(analytics, "SmartSDK result")
        builder.addParameter(EventKey.TYPE.value, bioSdkResultEvent.operationType.name)
        // The duration is sent under the SCORE key, and only when it is positive. A duration of 0
        // leaves the parameter out.
        if (bioSdkResultEvent.duration > 0L) {
            builder.addParameter(EventKey.SCORE.value, bioSdkResultEvent.duration.toString())
        }
        builder.addRequestTime(bioSdkResultEvent.timestamp)
        builder.addTransactionId(cache)
        // Results reported here are always failures
        builder.addParameter(EventKey.RESULT.value, "FAILURE")
        builder.addParameter(EventKey.EXCEPTION.value, bioSdkResultEvent.type)
        builder.addParameter(EventKey.EXCEPTION_DETAILS.value, bioSdkResultEvent.message)
        builder.build().send()
    }

}
