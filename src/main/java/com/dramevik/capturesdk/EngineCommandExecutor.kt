package com.dramevik.capturesdk

import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Every engine call casts to MscEngineBridge, so any other SessionMarkers implementation fails with
 * ClassCastException.
 */
class EngineCommandExecutor(
    private val engine: SessionMarkers,
) : TemplateBatchHandler {
    /**
     * Timeout for the engine to report the result
     */
    private val timeoutMillis: Long = 3_000L

    /**
     * Applies the batch, then waits up to timeoutMillis for the engine callback; if none arrives
     * in time, withTimeout throws TimeoutCancellationException.
     */
    @Throws(CameraPreviewUnavailableException::class)
    override suspend fun submitTemplates(
        batch: List<SessionMarkers.StopMarker>,
    ): Unit = withTimeout(timeoutMillis) {
        suspendCancellableCoroutine<Unit> { continuation ->
            // apply parameters to engine
            batch.forEach { parameter ->
                (engine as MscEngineBridge).applyParameter(parameter)
            }
            // callback invoked by the engine once the event has been handled
            val callbacks = UnitCallbackListener {
                // check engine status parameter value
                val subjectIrisMatchScore = (engine as MscEngineBridge).getEngineParamValue(
                    key = 196610,
                    type = IntResult::class,
                )
                // A value of 0 resumes normally; any other value fails the call with
                // CameraPreviewUnavailableException.
                if (subjectIrisMatchScore.value == 0) {
                    continuation.resume(Unit)
                } else {
                    continuation.resumeWithException(CameraPreviewUnavailableException())
                }
            }
            (engine as MscEngineBridge).registerCallback(callbacks)
            // If coroutine is cancelled, cancel the enclosing scope
            continuation.invokeOnCancellation {
                // Cancels the withTimeout scope too, so the timeout and any outer cancellation end
                // the whole call.
                cancel()
            }
            // The callback is registered before the event is triggered, so a result reported
            // straight away is not missed.
            val eventResult = EngineResultHolder()
            (engine as MscEngineBridge).mscEngine.TriggerEvent(
                328451,
            ).also { eventTrigger ->
                eventResult.result = eventTrigger
            }
        }
    }
}
