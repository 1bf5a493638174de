package com.dramevik.smartsdk.analytics.event

import com.dramevik.smartsdk.analytics.Result

/**
 * Contains capture failure event data.
 * @param mode Capture mode.
 * @param captureError CaptureError message.
 * @param status Result status.
 * @param duration Capture duration.
 * @param attemptGroupUuid UUID of attempts group.
 * @param attemptNumber Attempt number.
 * @param datFiles List of DAT files.
 */
data class CaptureFailure(
    val mode: String,
    val captureError: String,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>,
)
