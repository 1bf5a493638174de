package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.capture.face.api.model.Liveness

/**
 * CaptureStateHolder
 * -----------------------------------------
 * Maintains the **running state** of a remote face-capture session.
 *
 * This object collects metadata and diagnostics during capture
 * and finalizes it into a [RemoteFaceCaptureEvent].
 *
 * ## Responsibilities
 * - Track start/end timestamps
 * - Accumulate diagnostic information in [SessionTracker]
 * - Provide a consolidated event after capture completes
 *
 * ## Lifecycle
 * Typical flow:
 *
 * reset → markStart → (update via setLiveness / setSessionId / etc.)
 * → finishSuccess / failWithError
 */
internal object CaptureStateHolder {

    /** Mutable tracker used to accumulate session metadata. */
    private var accumulator: SessionTracker = SessionTracker()

    /** Current evolving state of the event being constructed. */
    private var state: RemoteFaceCaptureEvent = RemoteFaceCaptureEvent()

    /** Timestamp marking acquisition start. Used to compute duration. */
    private var startTimeMillis: Long? = null

    /**
     * Computes elapsed time between [markStart] and the time a finish
     * or error event is triggered.
     *
     * @return Duration in milliseconds, or `0L` if start was never set.
     */
    private fun elapsedMillis(): Long =
        startTimeMillis?.let { System.currentTimeMillis() - it } ?: 0L


    /**
     * Marks the beginning of an acquisition.
     */
    fun markStart() {
        // Duration is measured from the last call; calling it again restarts the timer.
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Transitions the internal state into a "success" final state.
     *
     * @return A fully finalized [RemoteFaceCaptureEvent] marked as a success.
     */
    fun finishSuccess() : RemoteFaceCaptureEvent{
        // Attaches accumulated tracker data first, then forces SUCCESS and clears any captureError
        // left from an earlier failure on the same state.
        val updated = accumulator.attachSession(state).copy(result = ResultStatus.SUCCESS, captureError = null)
            .copy(acquisitionDuration = elapsedMillis())
        state = updated
        // Clearing the start time makes a later finish without markStart report a duration of 0.
        startTimeMillis = null
        return updated
    }

    /**
     * Finalizes the capture with a capture [com.dramevik.capture.face.api.model.Error].
     *
     * @param e Detailed error containing code, type & message.
     * @return Updated [RemoteFaceCaptureEvent] representing failure.
     */
    fun failWithError(e: com.dramevik.capture.face.api.model.Error): RemoteFaceCaptureEvent {
        // Accumulated tracker data is attached before the error fields, so the failure event
        // carries the diagnostics gathered so far.
        val updated = accumulator.attachSession(state)
            .copy(result = ResultStatus.FAILURE)
            .copy(
                errorMessage = e.message,
                errorCode = e.code,
                captureError = e.type,
                acquisitionDuration = elapsedMillis()
            )
        state = updated
        startTimeMillis = null
        return updated
    }

    /**
     * Finalizes the capture with a simplified [ErrorType].
     *
     * @param errorType High-level error classification.
     * @return Updated [RemoteFaceCaptureEvent].
     */
    fun failWithErrorType(errorType: ErrorType) : RemoteFaceCaptureEvent {
        // Only captureError is set here; errorMessage and errorCode keep whatever the state
        // already held.
        val updated = accumulator.attachSession(state)
            .copy(
                result = ResultStatus.FAILURE,
                captureError = errorType,
                acquisitionDuration = elapsedMillis()
            )
        state = updated
        startTimeMillis = null
        return updated
    }

    /**
     * Attaches liveness-related metadata to the capture state.
     *
     * @param value Liveness mode used for the capture.
     */
    fun setLiveness(value : Liveness){
        // The same Liveness value fills both livenessType and mode, so mode always follows
        // value.modeName.
        state = state.copy(
            livenessType = value,
            mode = value.modeName
        )
    }

    /**
     * Associates the given id with this capture.
     *
     * @param id Id to store.
     */
    fun setSessionId(id: String) {
        // The id is stored in sdkReleaseNumber, not in a dedicated session field.
        state = state.copy(sdkReleaseNumber = id)
    }

    /**
     * Marks whether video recording was enabled.
     *
     * @param value `true` if recording was active.
     */
    fun setCancelled(value: Boolean) {
        // Despite the name, this writes isVideoRecordingEnabled.
        state = state.copy(isVideoRecordingEnabled = value)
    }

    /**
     * Immediately finalizes the capture state when an error occurs,
     * without attaching the accumulated session metadata.
     *
     * @param error The capture error.
     * @return Updated [RemoteFaceCaptureEvent] describing failure.
     */
    fun recordError(error: com.dramevik.capture.face.api.model.Error) : RemoteFaceCaptureEvent {

        // Unlike failWithError, the accumulator is not attached, so collected diagnostics are left
        // out of this event.
        val updated = state
            .copy(
                errorMessage = error.message,
                errorCode = error.code,
                captureError = error.type,
                result = ResultStatus.FAILURE,
                acquisitionDuration = elapsedMillis()
            )
        state = updated
        startTimeMillis = null
        return updated
    }

    /**
     * Fully resets the internal state, clearing accumulated metadata,
     * timing values and previous diagnostics.
     */
    fun reset() {
        // The tracker is replaced too, so no diagnostics carry over into the next capture.
        state = RemoteFaceCaptureEvent()
        startTimeMillis = null
        accumulator = SessionTracker()
    }
}
