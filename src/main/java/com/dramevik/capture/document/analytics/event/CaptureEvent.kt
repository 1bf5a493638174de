/*
 * Carries one capture attempt's analytics record: timing, mode, outcome and failure type, tagged
 * with its attempt group and number.
 */
package com.dramevik.capture.document.analytics.event

import com.dramevik.capture.document.analytics.capture.CaptureStateFeedback
import com.dramevik.capture.document.api.model.FailureType

data class CaptureEvent(
	val type: EventType = EventType.CAPTURE,
	val duration: Long,
	val documentScanning: Long?,
	val mode: String,
	val status: Result,
	val attemptGroupId: String,
	val attemptNumber: Int,
	val captureError: FailureType?,
) {
	/**
	 * Copies duration, scanning time, mode, result and error from the feedback; type keeps its
	 * CAPTURE default, and the group and number come from the caller.
	 */
	constructor(
		captureStateFeedback: CaptureStateFeedback,
		attemptGroupId: String,
		attemptNumber: Int,
	) : this(
		duration = captureStateFeedback.duration,
		documentScanning = captureStateFeedback.documentScanning,
		mode = captureStateFeedback.mode,
		status = captureStateFeedback.result,
		attemptGroupId = attemptGroupId,
		attemptNumber = attemptNumber,
		captureError = captureStateFeedback.captureError
	)
}
