/*
 * Carries one finished capture's durations in milliseconds, its mode, its result and an optional
 * failure type.
 */
package com.dramevik.capture.document.analytics.capture

import com.dramevik.capture.document.analytics.event.Result
import com.dramevik.capture.document.api.model.FailureType

data class CaptureStateFeedback(
    val duration: Long,
    val documentScanning: Long?,
    val mode: String,
    val result: Result,
    val captureError: FailureType?,
)
