/*
 * Runs the capture engine through WrapperState values. setUp initializes the engine and registers
 * callbacks, start launches the preview in the background, startCapture configures the current
 * page, and stop, destroy and onTimeout unwind the session. The state field changes only through
 * setState. Engine calls go through runSafely, so a thrown Exception goes to the engine's handler
 * instead of the caller. pageTracker moves between pages on restart and onFirstPageScanned, and
 * startCapture reads the page it has selected.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.CaptureManager
import com.dramevik.capture.document.wrapper.DocumentCaptureConfiguration
import com.dramevik.capture.document.wrapper.PreviewListener
import com.dramevik.capture.document.wrapper.Wrapper
import com.dramevik.capture.document.wrapper.WrapperState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MscWrapper(
    private val engine: MscEngineWrapper,
    private val callbackProvider: CallbackRegistry,
    private val aggregator: CaptureEventListener,
    dispatcher: CoroutineDispatcher,
) : CaptureManager, Wrapper, PreviewListener, ServiceLifecycle {
    /**
     * mainScope runs the FHD restart sequence. workScope runs engine.startPreview on the injected
     * dispatcher.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val workScope = CoroutineScope(dispatcher)

    /**
     * These jobs are kept so stop and startFhdCapture can cancel them, and so launchPreview can
     * skip a launch while startJob is still active.
     */
    private var fhdJob: Job? = null
    private var startJob: Job? = null
    private val pageTracker = DocumentPageSelector()
    private var state: WrapperState = WrapperState.NOT_INITIALIZED

    /**
     * Acts only during a capture. It stops capture and preview, moves to FINISHED, and then
     * notifies the aggregator.
     */
    override fun onTimeout() {
        if (state == WrapperState.CAPTURE_STARTED) {
            abortCapture()
            setState(WrapperState.FINISHED)
            aggregator.onTimeout()
        }
    }

    /**
     * Engine setup runs only from NOT_INITIALIZED. Callbacks are registered on every call, even if
     * setup threw.
     */
    override fun setUp() {
        runSafely {
            if (this.state == WrapperState.NOT_INITIALIZED) {
                engine.setUp()
                setState(WrapperState.NOT_STARTED)
            }
        }

        callbackProvider.registerAll()
    }

    /**
     * The jobs are cancelled before the state check. Returning to NOT_STARTED lets start launch
     * the preview again.
     */
    override fun stop() {
        startJob?.cancel()
        fhdJob?.cancel()
        if (state == WrapperState.CAPTURE_STARTED) {
            abortCapture()
            setState(WrapperState.NOT_STARTED)
        }
    }

    /**
     * Only PREVIEW_ACTIVE has a side effect: it tells the aggregator that this manager is ready to
     * capture.
     */
    private fun setState(event: WrapperState) {
        when (event) {
            WrapperState.PREVIEW_ACTIVE -> {
                state = WrapperState.PREVIEW_ACTIVE
                aggregator.onCaptureReady(this)
            }
            WrapperState.NOT_INITIALIZED,
            WrapperState.NOT_STARTED,
            WrapperState.FINISHED,
            WrapperState.CAPTURE_STARTED,
            WrapperState.CAPTURE_STOPPED,
            -> state = event
        }
    }

    /**
     * Catches Exception, not Throwable. The exception goes to engine.handleException and is not
     * rethrown.
     */
    private fun runSafely(block: () -> Unit) {
        try {
            block.invoke()
        } catch (e: Exception) {
            engine.handleException(e)
        }
    }

    /**
     * Tears down the engine only from NOT_STARTED. In any other state it does nothing.
     */
    override fun destroy() {
        runSafely {
            if (state == WrapperState.NOT_STARTED) {
                engine.destroy()
                setState(WrapperState.FINISHED)
            }
        }
    }

    /**
     * toInt keeps only the low 32 bits of the Long.
     */
    override fun forceTimeoutChange(timeout: Long) {
        runSafely {
            engine.setTimeout(timeout.toInt())
        }
    }

    override fun onFirstPageScanned() {
        pageTracker.selectSecondPage()
    }

    /**
     * ErrorMapper turns the native preview code into an exception for the engine's handler.
     */
    override fun onPreviewException(code: Int) {
        engine.handleException(ErrorMapper.fromCode(code))
    }

    override fun onPreviewReady() {
        setState(WrapperState.PREVIEW_ACTIVE)
    }

    override fun restart() {
        pageTracker.selectFirstPage()
    }

    override fun setUpDocumentCaptureConfiguration(documentCaptureConfiguration: DocumentCaptureConfiguration) {
        pageTracker.setDocumentCaptureConfiguration(documentCaptureConfiguration)
    }

    override fun start() {
        if (state == WrapperState.CAPTURE_STARTED ||
            state == WrapperState.PREVIEW_ACTIVE
        ) return
        runSafely {
            launchPreview()
        }
    }

    /**
     * Repeats start's guards and also refuses an uninitialized engine or a preview launch still in
     * flight. A new PreviewStatusCallback that holds this wrapper is registered before each
     * launch.
     */
    private fun launchPreview() {
        if (state == WrapperState.PREVIEW_ACTIVE ||
            state == WrapperState.CAPTURE_STARTED
        ) return
        if (state == WrapperState.NOT_INITIALIZED) return
        if (startJob?.isActive == true) return
        val previewCallback: TypedCallback = PreviewStatusCallback(this, engine)
        engine.registerCallback(
            previewCallback.type.code,
            previewCallback,
        )
        startJob =
            workScope.launch {
                runSafely {
                    engine.startPreview()
                }
            }
    }

    override fun startCapture() {
        if (state == WrapperState.CAPTURE_STARTED) return
        if (state == WrapperState.NOT_INITIALIZED) return

        // setState runs only if configureDocument did not throw, so a failed configuration leaves
        // the state unchanged.
        runSafely {
            engine.configureDocument(
                pageTracker.getDocumentType(),
                pageTracker.getCurrentPageConfiguration(),
            )
            setState(WrapperState.CAPTURE_STARTED)
        }
    }

    /**
     * Cancels pending jobs, then on the main scope stops any capture and the preview and resets
     * the camera. Only after that does it restart the preview on the work dispatcher.
     */
    override fun startFhdCapture() {
        fhdJob?.cancel()
        startJob?.cancel()
        runSafely {
            fhdJob =
                mainScope.launch {
                    if (state == WrapperState.CAPTURE_STARTED) {
                        stopCapture()
                    }

                    stopPreview()
                    engine.resetCameraSettings()

                    withContext(workScope.coroutineContext) {
                        engine.startPreview()
                    }
                }
        }
    }

    /**
     * The state becomes CAPTURE_STOPPED only after engine.stopCapture returns normally.
     */
    override fun stopCapture() {
        if (state == WrapperState.CAPTURE_STOPPED) return
        if (state == WrapperState.NOT_INITIALIZED) return
        runSafely {
            engine.stopCapture()
            setState(WrapperState.CAPTURE_STOPPED)
        }
    }

    /**
     * The engine preview is stopped only while a preview or a stopped capture is active.
     */
    private fun stopPreview() {
        if (state == WrapperState.PREVIEW_ACTIVE || state == WrapperState.CAPTURE_STOPPED) {
            engine.stopPreview()
        }
    }

    /**
     * Starting from CAPTURE_STARTED, stopCapture moves to CAPTURE_STOPPED, so stopPreview then
     * reaches the engine. If stopCapture throws, its own runSafely absorbs the exception, the
     * state stays CAPTURE_STARTED, and stopPreview is skipped.
     */
    private fun abortCapture() {
        runSafely {
            stopCapture()
            stopPreview()
        }
    }
}
