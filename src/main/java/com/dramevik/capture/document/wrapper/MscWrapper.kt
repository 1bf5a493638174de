/*
 * Drives an MscEngine through preview and capture, either from host lifecycle events or from
 * direct start and stop calls, and tracks its progress in a WrapperState field. Resume launches
 * the preview on the given scope, and onPreviewReady then moves the state to PREVIEW_ACTIVE, which
 * tells the aggregator that capture is ready. Starting or stopping capture sets a matching state.
 * Timeout and stop release the engine, and destroy marks the wrapper FINISHED. Engine calls go
 * through runSafely, which reports exceptions to the engine instead of throwing them.
 */
package com.dramevik.capture.document.wrapper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dramevik.capture.document.wrapper.utils.AndroidLogger
import com.dramevik.mscprovider.CallbackAggregator
import com.dramevik.mscprovider.CaptureSession
import com.dramevik.mscprovider.MscCallbacks
import com.dramevik.mscprovider.MscEngine
import com.dramevik.mscprovider.PreviewAction
import com.dramevik.mscprovider.PreviewExceptions
import com.dramevik.mscprovider.PreviewStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The [Wrapper] IM-MSC implementation class.
 *
 * This implementation class is a simple wrapper around the [MscEngine] class.
 * This implementation class implements the [DefaultLifecycleObserver] interface to stop the capture with the host lifecycle.
 *
 * @property engine the [MscEngine] wrapper
 * @property mscCallbackProvider the MSC callback provider.
 * @property callbackAggregator the callbacks aggregator for external callback implementation.
 * @property helper  the [CaptureSession] helper.
 * @property state the wrapper internal state used to track the state of the [MscEngine] and be able to use it in safe situation.
 */
internal class MscWrapper constructor(
    mscEngineWrapper: MscEngine,
    private val mscCallbackProvider: MscCallbacks,
    private val callbackAggregator: CallbackAggregator,
    startPreviewScope: CoroutineScope,
) : Wrapper, PreviewListener, DefaultLifecycleObserver, CaptureManager {
    internal var helper: CaptureSession = CaptureSession()
    /**
     * Set by startPreview and cancelled on pause or stop; while it is active, no second preview is
     * launched.
     */
    private var previewJob: Job? = null
    private val engine: MscEngine = mscEngineWrapper
    /**
     * Only setState writes this field; the guards read it to skip calls that would repeat the
     * current phase.
     */
    private var state = WrapperState.NOT_STARTED
    /**
     * Becomes non-null once setLifecycle runs; after that, start does nothing and stop only
     * cancels the preview job.
     */
    private var lifecycle: Lifecycle? = null
    private val scope = startPreviewScope

    /**
     * A failure in engine.destroy is only logged, not reported to the engine, and the state then
     * stays as it was.
     */
    override fun destroy() = runSafely {
        try {
            engine.destroy()
            setState(WrapperState.FINISHED)
        } catch (e: Exception) {
            AndroidLogger.e("MscWrapper", "onDestroyLifecycle", e)
        }
    }

    override fun forceTimeoutChange(timeout: Long) = runSafely {
        // The timeout is narrowed with toInt, which keeps only the low 32 bits, so only values
        // within Int range pass through unchanged.
        engine.setTimeout(timeout.toInt())
    }

    override fun onDestroy(owner: LifecycleOwner) = destroy()

    override fun onFirstPageScanned() {
        helper.onFirstPageScanned()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pause only cancels the launched preview job; the engine is stopped and released later,
        // in onStop.
        previewJob?.cancel()
    }

    override fun onPreviewException(exceptionCount: Int) {
        // The count is mapped through PreviewExceptions.fromCode before it is reported.
        engine.reportError("MscWrapper", PreviewExceptions.fromCode(exceptionCount))
    }

    override fun onPreviewReady() {
        setState(WrapperState.PREVIEW_ACTIVE)
    }

    override fun onResume(owner: LifecycleOwner) {
        startPreview()
    }

    override fun onStop(owner: LifecycleOwner) {
        // An active preview or capture, running or stopped, is stopped and released here; the state
        // returns to NOT_STARTED so a later resume can start the preview again.
        if (state == WrapperState.CAPTURE_STARTED || state == WrapperState.PREVIEW_ACTIVE ||
            state == WrapperState.CAPTURE_STOPPED
        ) {
            runSafely {
                stopAndRelease()
                setState(WrapperState.NOT_STARTED)
            }
        }
    }

    override fun restart() {
        helper.restart()
    }

    override fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    override fun setUp() {
        mscCallbackProvider.setUp()
    }

    override fun onTimeout() {
        // A timeout outside an active capture is ignored. Otherwise capture is stopped, the engine
        // is released, the state becomes FINISHED, and only then is the aggregator notified.
        if (state == WrapperState.CAPTURE_STARTED) {
            stopAndRelease()
            setState(WrapperState.FINISHED)
            callbackAggregator.onTimeout()
        }
    }

    override fun setUpDocumentCaptureConfiguration(documentCaptureConfiguration: DocumentCaptureConfiguration) {
        helper.setConfiguration(documentCaptureConfiguration)
        engine.setDocumentTypeParameter(
            when (documentCaptureConfiguration.type) {
                DocumentType.ID1 -> 350
                else -> 250
            },
        )
    }

    override fun start() {
        // With a lifecycle attached, starting is left to onResume; without one, StartAction runs
        // unless a preview or a capture is already active.
        if (lifecycle == null) {
            if (state != WrapperState.CAPTURE_STARTED && state != WrapperState.PREVIEW_ACTIVE) {
                runSafely(StartAction(this))
            }
        }
    }

    override fun stop() {
        previewJob?.cancel()
        if (lifecycle == null) {
            if (state == WrapperState.CAPTURE_STARTED) {
                runSafely(StopAction(this))
            }
        }
    }

    /**
     * Skipped when capture has already started. The state is set only after engine.startCapture
     * returns, so a throwing call leaves it unchanged.
     */
    override fun startCapture() = if (state != WrapperState.CAPTURE_STARTED) {
        runSafely {
            engine.startCapture(helper.captureParameters(), helper.captureOptions())
            setState(WrapperState.CAPTURE_STARTED)
        }
    } else Unit

    /**
     * Skipped when capture is already stopped. Because stopAndRelease calls this method, releasing
     * from PREVIEW_ACTIVE also calls engine.stopCapture first.
     */
    override fun stopCapture() = if (state != WrapperState.CAPTURE_STOPPED) {
        runSafely {
            engine.stopCapture()
            setState(WrapperState.CAPTURE_STOPPED)
        }
    } else Unit

    /**
     * Exceptions are caught and passed to engine.reportError, so callers never see them; any steps
     * after the throwing line are skipped.
     */
    private fun runSafely(methodRun: () -> Unit) {
        try {
            methodRun()
        } catch (e: Exception) {
            engine.reportError("MscWrapper", e)
        }
    }

    private fun setState(newState: WrapperState) {
        // Only PREVIEW_ACTIVE has a side effect: each time it is set, this wrapper is passed to
        // callbackAggregator.onCaptureReady.
        when (newState) {
            WrapperState.PREVIEW_ACTIVE -> {
                state = WrapperState.PREVIEW_ACTIVE
                callbackAggregator.onCaptureReady(this)
            }

            WrapperState.CAPTURE_STARTED -> state = WrapperState.CAPTURE_STARTED
            WrapperState.CAPTURE_STOPPED -> state = WrapperState.CAPTURE_STOPPED
            WrapperState.NOT_STARTED -> state = WrapperState.NOT_STARTED
            WrapperState.FINISHED -> state = WrapperState.FINISHED
        }
    }

    private fun startPreview() {
        // A preview is launched only when neither preview nor capture is active and no earlier
        // preview job is still running, for example after onPause has cancelled it.
        val shouldStartPreview =
            (state != WrapperState.PREVIEW_ACTIVE && state != WrapperState.CAPTURE_STARTED) &&
                previewJob?.isActive != true
        if (shouldStartPreview) {
            val previewAction: PreviewAction = PreviewStarter(this, engine)
            // The action is registered under its descriptor id before the preview starts.
            engine.register(previewAction.descriptor().id(), previewAction)
            previewJob = scope.launch {
                // runSafely inside the coroutine reports startPreview failures to the engine
                // instead of letting them reach the scope.
                runSafely {
                    engine.startPreview()
                }
            }
        }
    }

    private fun stopAndRelease() {
        // Capture is stopped before the engine is released.
        stopCapture()
        engine.release()
    }
}
