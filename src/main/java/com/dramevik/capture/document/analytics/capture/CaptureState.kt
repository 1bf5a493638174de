/*
 * Tracks the timing of one capture for analytics. captureStarted and documentDetected stamp the
 * current time, and feedbackOnFinish or feedbackOnTimeout turn those stamps into a
 * CaptureStateFeedback measured up to the moment of the call. Construction first runs
 * UseCaseChecker.requireRemote on the use case. The mode is always the fixed remote-document
 * string. Calling either feedback method before captureStarted throws IllegalStateException.
 */
package com.dramevik.capture.document.analytics.capture

import com.dramevik.capture.document.analytics.event.Result
import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.api.model.FailureType
import com.dramevik.documentcapturesdk.UseCaseChecker

/**
 * Holds current capture state (times of actions etc.) used for sending analytics.
 */
internal class CaptureState(
    useCase: CaptureUseCase,
) {
    private var captureStartTime: Long? = null
    private var documentDetectedTime: Long? = null

    init {
        // validates the use case before the mode is set
        UseCaseChecker.requireRemote(useCase)
    }

    private val mode: String = "CAPTURE_SDK_REMOTE_DOCUMENT"

    /**
     * Example: start at 1000 and finish at 4500 gives 3500; with no start it gives null.
     */
    private fun getDuration(finishTime: Long): Long? = captureStartTime?.run { finishTime - this }

    /**
     * With detection at 3000 and finish at 4500 this gives 1500; it is null if documentDetected
     * was never called.
     */
    private fun getDocumentScanningTime(finishTime: Long): Long? =
        documentDetectedTime?.run { finishTime - this }

    fun captureStarted() {
        // Calling this again restarts the duration count; the detection time is kept.
        captureStartTime = System.currentTimeMillis()
    }

    internal fun documentDetected() {
        documentDetectedTime = System.currentTimeMillis()
    }

    fun feedbackOnFinish(result: Result): CaptureStateFeedback {
        val finishTime = System.currentTimeMillis()
        val duration = checkNotNull(getDuration(finishTime)) {
            "Cannot finish capture before stating it"
        }
        return CaptureStateFeedback(
            duration = duration,
            documentScanning = getDocumentScanningTime(finishTime),
            mode = mode,
            result = result,
            captureError = when (result) {
                Result.SUCCESS -> null
                // A failure reported through this path is always typed UNKNOWN; only
                // feedbackOnTimeout reports TIMEOUT.
                Result.FAILURE -> FailureType.UNKNOWN
            },
        )
    }

    internal fun feedbackOnTimeout(): CaptureStateFeedback {
        val finishTime = System.currentTimeMillis()
        val duration = checkNotNull(getDuration(finishTime)) {
            "Cannot finish capture before stating it"
        }
        return CaptureStateFeedback(
            duration = duration,
            documentScanning = getDocumentScanningTime(finishTime),
            mode = mode,
            result = Result.FAILURE,
            captureError = FailureType.TIMEOUT,
        )
    }
}
