/*
 * Drives a capture scene through a small state machine (UNREADY, STARTED_NOT_PREPARED, RUNNING,
 * PAUSED, FINISHED) and ties the scene view, a subclass-built drawer and the capture handler
 * together. A start call suspends until the handler's preview reports started, then moves to
 * STARTED_NOT_PREPARED; prepareScene, once given a non-zero preview rect, builds the drawer and
 * moves to RUNNING. stop, reset and destroy tear the drawer down only when a state past
 * preparation is current, then reset activeTarget. Any capture callback ends in FINISHED.
 */
package com.dramevik.biometricsdkuiextensions.scene

import com.dramevik.biometricsdkuiextensions.model.common.ChallengeState
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator.Interpolator
import com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator.PositionInterpolator
import com.dramevik.biometricsdkuiextensions.scene.listeners.CaptureCallbackListener
import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.TappingController
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.IBioCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.Rect
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class SceneController(
    val sceneView: Scene,
    val captureSettings: CaptureSettings
) : CaptureCallbackListener {

    companion object {
        /**
         * Sentinel for activeTarget; restoreDefaultValues puts it back on every stop, reset and
         * destroy.
         */
        const val NO_ACTIVE_TARGET_YET = -1
        const val MAX_STABILITY = 100
    }

    /**
     * Assigned by the subclass in prepareDrawer; start reads it, so reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sceneDrawer: Drawer

    var captureHandler: IBioCaptureHandler? = null
    /**
     * Kept so stop can cancel a start that is still waiting on the preview.
     */
    private var startJob: Job? = null

    val interpolator: Interpolator = makeInterpolator()
    var activeTarget: Int = NO_ACTIVE_TARGET_YET

    private var state: ChallengeState = ChallengeState.UNREADY

    /**
     * Cancelled by destroy, after which the launching start overloads no longer run their body.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * The controller receives the show and hide callbacks and is run from the scene's no-tapping
     * listener.
     */
    private val tappingController = TappingController(::showNoTappingFeedback, ::hideNoTappingFeedback)

    init {
        sceneView.applySettings(captureSettings.sceneSettings)
    }

    fun getSceneViewSize(): Pair<Int, Int> = sceneView.getSceneSize()
    fun getSurfaceViewSize(): Pair<Float, Float> = sceneView.getSurfaceSize()

    /**
     * All three outcomes only switch to FINISHED; onDisplayFinish is not invoked here.
     */
    override fun captureSuccess(onDisplayFinish: () -> Unit) = switchToFinishedState()

    override fun captureFailure(onDisplayFinish: () -> Unit) = switchToFinishedState()

    override fun captureTimeout(onDisplayFinish: () -> Unit) = switchToFinishedState()

    /**
     * Runs only before preparation, so repeat calls once RUNNING do nothing; a zero width or
     * height leaves the state untouched so a later call can retry.
     */
    fun prepareScene(previewRect: Rect, margin: Int = 0) {
        whenSceneNotPrepared {
            if (isPreviewInitialized(previewRect.width, previewRect.height)) {
                val scale = calculateScale(previewRect.width, previewRect.height, margin)
                prepareDrawer(scale)
                prepareScene()
                switchToRunningState()
            }
        }
    }

    /**
     * The margin is added once per axis. Example: surface 1080x1920, preview 720x1280, margin 0
     * gives 1.5 and 1.5; margin 20 gives 1080/740 ≈ 1.459 and 1920/1300 ≈ 1.477.
     */
    open fun calculateScale(previewWidth: Int, previewHeight: Int, margin: Int): Scale2D {
        val (surfaceWidth, surfaceHeight) = getSurfaceViewSize()
        val xScale = surfaceWidth / (previewWidth + margin.toFloat())
        val yScale = surfaceHeight / (previewHeight + margin.toFloat())
        return Scale2D(xScale, yScale)
    }

    open fun prepareScene() {
        sceneView.prepareScene(captureSettings.sceneSettings)
    }

    /**
     * The scope is cancelled first so a pending start cannot resume after the view is released.
     */
    open fun destroy() {
        uiScope.cancel()
        // The state becomes UNREADY after clearDrawerAndRestoreValues checks it.
        clearDrawerAndRestoreValues()
        switchToNotPreparedState()
        sceneView.release()
    }

    private fun clearDrawerAndRestoreValues() {
        if (state != ChallengeState.UNREADY && state != ChallengeState.STARTED_NOT_PREPARED) {
            sceneDrawer.destroy()
        }
        restoreDefaultValues()
    }

    /**
     * The start job is cancelled before the preview stops, so its onSceneStarted callback is
     * skipped.
     */
    open fun stop() {
        startJob?.let {
            it.cancel()
            startJob = null
        }
        captureHandler?.stopPreview()
        // The state becomes PAUSED after clearDrawerAndRestoreValues checks it, so a drawer
        // assigned by prepareDrawer is destroyed here.
        clearDrawerAndRestoreValues()
        switchToPausedState()
        sceneView.stop()
    }

    /**
     * If the preview fails, the exception propagates before sceneDrawer.onStart, and the state is
     * left as it was.
     */
    @Throws(MSCException::class)
    suspend fun start(captureHandler: IBioCaptureHandler) {
        this.captureHandler = captureHandler
        beforePreviewStarted()
        startPreview(captureHandler)
        sceneDrawer.onStart()
        onPreviewStarted()
        setNoTappingFeedback(captureSettings.sceneSettings.tappingFeedback)
        switchToStartedNotPreparedState()
    }

    open suspend fun beforePreviewStarted() {}

    open suspend fun onPreviewStarted() {}

    /**
     * Skips beforePreviewStarted and the preview, and calls onPreviewStarted before
     * sceneDrawer.onStart, the reverse of the handler overload.
     */
    open suspend fun start() {
        onPreviewStarted()
        sceneDrawer.onStart()
        setNoTappingFeedback(captureSettings.sceneSettings.tappingFeedback)
        switchToStartedNotPreparedState()
    }

    open fun start(onSceneStarted: () -> Unit) {
        // isActive is checked so a job cancelled by stop or destroy during start does not report
        // success.
        startJob = uiScope.launch {
            start()
            if (isActive) {
                onSceneStarted()
            }
        }
    }

    fun start(captureHandler: IBioCaptureHandler, onSceneStarted: () -> Unit) {
        startJob = uiScope.launch {
            start(captureHandler)
            if (isActive) {
                onSceneStarted()
            }
        }
    }

    /**
     * Unlike stop, this leaves the preview and any start job running and returns to UNREADY, so
     * prepareScene can build a new drawer.
     */
    open fun reset() {
        clearDrawerAndRestoreValues()
        switchToNotPreparedState()
        sceneView.reset()
    }

    // Suspends until the capture handler reports that the preview has started or failed
    @Throws(MSCException::class)
    private suspend fun startPreview(captureHandler: IBioCaptureHandler) {
        // Exactly one listener callback may resume the continuation; a second resume would throw
        // IllegalStateException.
        suspendCoroutine<Unit> { continuation ->
            captureHandler.startPreview(object: PreviewStatusListener {
                override fun onStarted() {
                    continuation.resume(Unit)
                }

                override fun onError(error: PreviewError) {
                    // Only the PreviewError message is kept, wrapped in a plain Exception.
                    continuation.resumeWithException(Exception(error.message))
                }

                override fun onError(exception: MSCException) {
                    continuation.resumeWithException(exception)
                }
            })
        }
    }

    /**
     * When the feedback is disabled, no listener is installed and the tapping controller is never
     * run.
     */
    private fun setNoTappingFeedback(tappingFeedback: TappingFeedback) {
        if (tappingFeedback.enabled) {
            sceneView.setNoTappingListener {
                tappingController.run()
            }
        }
    }

    /**
     * Implementations must assign sceneDrawer, which start and clearDrawerAndRestoreValues rely
     * on.
     */
    abstract fun prepareDrawer(scale: Scale2D)

    private fun makeInterpolator(): Interpolator = PositionInterpolator()

    protected fun showNoTappingFeedback() = sceneView.showNoTappingFeedback()
    protected fun hideNoTappingFeedback() = sceneView.hideNoTappingFeedback()

    fun whenChallengeIsRunning(action: () -> Unit) {
        if (state == ChallengeState.RUNNING) {
            action()
        }
    }

    fun whenSceneNotPrepared(action: () -> Unit) {
        if (state == ChallengeState.UNREADY || state == ChallengeState.STARTED_NOT_PREPARED) {
            action()
        }
    }

    /**
     * Same condition as whenChallengeIsRunning: true only in RUNNING.
     */
    fun whenScenePrepared(action: () -> Unit) {
        if (state == ChallengeState.RUNNING) {
            action()
        }
    }

    private fun switchToFinishedState() = switchToState(ChallengeState.FINISHED)
    private fun switchToRunningState() = switchToState(ChallengeState.RUNNING)
    private fun switchToPausedState() = switchToState(ChallengeState.PAUSED)
    private fun switchToStartedNotPreparedState() = switchToState(ChallengeState.STARTED_NOT_PREPARED)
    private fun switchToNotPreparedState() = switchToState(ChallengeState.UNREADY)

    private fun switchToState(newState: ChallengeState) {
        state = newState
    }

    private fun restoreDefaultValues() {
        activeTarget = NO_ACTIVE_TARGET_YET
    }

    /**
     * Either dimension being zero means the preview has no size yet.
     */
    private fun isPreviewInitialized(width: Int, height: Int): Boolean = width != 0 && height != 0
}
