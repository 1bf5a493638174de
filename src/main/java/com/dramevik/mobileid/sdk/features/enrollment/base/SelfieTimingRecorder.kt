/*
 * Stores the start time of a selfie attempt. The success or failure report later passes that
 * timestamp to the selfie tracker and, as an ENROLLMENT log entry, to the result reporter.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.time.LocalTimeProvider

class SelfieTimingRecorder(
    private val currentTimeProvider: LocalTimeProvider,
    private val selfieEvent: SelfieAnalyticsTracker,
    private val resultEventSender: BioSdkResultReporter,
) {

    /**
     * Stays 0 until markEventStart runs, so a report sent before it carries a zero timestamp.
     */
    private var lastTimestamp = 0L

    fun markEventStart() {
        lastTimestamp = currentTimeProvider.currentTimeMillis
    }

    fun reportSuccess() {
        selfieEvent.trackSelfieSuccess(lastTimestamp)
        resultEventSender.sendBioSdkResult(OperationLogEntry(lastTimestamp, DebugFlags.ENROLLMENT))
    }

    fun reportFailure(reason: String) {
        selfieEvent.trackSelfieFailure(lastTimestamp)
        resultEventSender.sendBioSdkResult(OperationLogEntry(lastTimestamp, DebugFlags.ENROLLMENT, message = reason))
    }
}
