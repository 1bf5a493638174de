package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.time.LocalTimeProvider

class SelfieTimingRecorder(
    private val currentTimeProvider: LocalTimeProvider,
    private val selfieEvent: SelfieAnalyticsTracker,
    private val resultEventSender: BioSdkResultReporter,
) {

    /**
     * Zero means no timestamp has been recorded yet.
     */
    private var lastTimestamp = 0L
}
