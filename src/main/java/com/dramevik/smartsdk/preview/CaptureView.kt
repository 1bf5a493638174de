/*
 * FrameLayout that shows the camera preview in a TextureView and drives an Engine. The view
 * listens to its own surface texture, hands the surface to an MSCEngine and tells a
 * PreviewCallbackAggregator, built with triggerStartPreview as its callback, when the surface is
 * attached and when the camera parameters are applied. initialize must come before start, because
 * every engine step is skipped while no engine is set. Start is allowed only from NOT_RUNNING or
 * STOPPED, and stop only from RUNNING. After a successful start, the preview size and camera API
 * are read from the engine, stored, and used to transform the texture on the main thread.
 */
package com.dramevik.smartsdk.preview

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramevik.capturesdk.DefaultPreviewCallbackAggregator
import com.dramevik.capturesdk.TransformProvider
import com.dramevik.capturesdk.DefaultTransformProvider
import com.dramevik.capturesdk.PreviewCallbackAggregator
import com.dramevik.capturesdk.PreviewStateHandler
import com.dramevik.capturesdk.PreviewStatus
import com.dramevik.capturesdk.SdkCaptureViewBinding
import com.dramevik.common.capturesdk.core.engine.Engine
import com.dramevik.common.capturesdk.core.engine.EngineParameterException
import com.dramevik.common.capturesdk.core.engine.MSCEngine
import com.dramevik.common.capturesdk.core.engine.MscCallback
import com.dramevik.common.capturesdk.core.engine.StringParameter
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class defined to display the camera preview
 */
internal class CaptureView : FrameLayout, TextureView.SurfaceTextureListener {

    private val binding: SdkCaptureViewBinding = SdkCaptureViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last surface reported available, so initialize can attach it when the engine
     * arrives second. It is cleared on destroy.
     */
    private var surface: SurfaceTexture? = null
    /**
     * Null until initialize is called, and whenEngineIsProvided skips each engine step while it is
     * null.
     */
    private var engineWrapper: Engine? = null

    /**
     * Status returned by the engine containing the infos about the camera frame
     */
    private var previewStatus: PreviewStatus? = null
    private var previewListener: PreviewStatusListener? = null

    /**
     * This object is told when the surface is attached and when the parameters are applied, and it
     * is given triggerStartPreview as its callback.
     */
    private val previewCallbackAggregator: PreviewCallbackAggregator = DefaultPreviewCallbackAggregator(::triggerStartPreview)
    private val transformProvider: TransformProvider = DefaultTransformProvider()
    /**
     * Main-dispatcher scope, so the transform and the listener run on the UI thread whatever
     * thread the engine reports from.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val stateHandler = PreviewStateHandler()

    val state: PreviewState
        get() = stateHandler.state


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun attachPreviewListener(listener: PreviewStatusListener) {
        this.previewListener = listener
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun attachTextureToMSCIfStatusIsStopped() {
        // Reattaching is done only from STOPPED, and the action gets this view to act on.
        if (stateHandler.state == PreviewState.STOPPED) {
            whenEngineIsProvided(AttachTextureAction(this))
        }
    }

    /**
     * Method to apply the camera parameters given on start.
     */
    private fun applyCameraParameters(cameraParameters: List<Engine.Parameter>) {
        // With no engine, no parameter is applied and the aggregator is never told.
        whenEngineIsProvided {
            cameraParameters.forEach {
                // Each parameter is tried on its own, so one that is rejected does not stop the
                // rest, and the aggregator is still notified after the loop.
                try {
                    engineWrapper!!.apply(it)
                } catch (e: EngineParameterException) {
                    Log.w(TAG, "Engine apply Parameter: $it has Exception: $e", e)
                }
            }
            previewCallbackAggregator.onCameraParametersApplied()
        }
    }

    /**
     * Provides the engine and attaches the preview surface if it is already available.
     */
    fun initialize(engineWrapper: Engine, parameters: List<Engine.Parameter>) {
        this.engineWrapper = engineWrapper

        // The engine field must be set first, because registration is guarded by it.
        setUpMSCEngine()

        // Null until the surface from the preview has become available
        surface?.apply {
            // This covers a surface that came before the engine, and onSurfaceTextureAvailable
            // covers the reverse order.
            attachSurfaceTexture(this, engineWrapper)
            previewCallbackAggregator.onSurfaceAttached()
        }

    }

    private fun attachSurfaceTexture(surface: SurfaceTexture, engineWrapper: Engine) {
        // Only an MSCEngine receives the surface, yet both callers report the surface as attached
        // for any engine.
        if (engineWrapper is MSCEngine) {
            engineWrapper.setSurfaceTexture(surface)
        }
    }

    private fun initView() {
        inflate(context, R.layout.sdk_capture_view, this)
        val surfaceTextureListener: TextureView.SurfaceTextureListener = this
        // Once this view is the listener, it gets the texture lifecycle callbacks below.
        binding.captureSdkCaptureView.surfaceTextureListener = surfaceTextureListener
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        binding.captureSdkCaptureView.isHardwareAccelerated
        whenEngineIsProvided {
            attachSurfaceTexture(surface, engineWrapper!!)
            previewCallbackAggregator.onSurfaceAttached()
        }
        // The surface is stored even when no engine is set yet, so that initialize can attach it
        // later.
        this.surface = surface
    }

    /**
     * The provider combines the current view size, the frame size, the camera API and the display
     * rotation. The context must be an Activity, or the cast throws.
     */
    fun configureTransform(frameWidth: Int, frameHeight: Int, cameraApi: Int) {
        val width = binding.captureSdkCaptureView.width
        val height = binding.captureSdkCaptureView.height
        this.textureView.setTransform(
            transformProvider.provideTransform(
                width,
                height,
                frameWidth,
                frameHeight,
                cameraApi,
                (context as Activity).windowManager.defaultDisplay.rotation
            )
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun onSuccessfulPreviewStatus() {
        // The engine returns JSON such as {"PreviewWidth":1280,"PreviewHeight":720,"cameraAPI":2},
        // which becomes PreviewStatus(1280, 720, 2). A missing field makes asInt throw.
        val resp =
            engineWrapper!!.getParameter(197382, StringParameter::class)
        val previewStatusJson: JsonObject =
            Gson().fromJson(resp.value, JsonObject::class.java)
        val previewWidth = previewStatusJson["PreviewWidth"].asInt
        val previewHeight = previewStatusJson["PreviewHeight"].asInt
        val cameraType = previewStatusJson["cameraAPI"].asInt

        previewStatus = PreviewStatus(previewWidth, previewHeight, cameraType)

        uiScope.launch {
            configureTransform(previewWidth, previewHeight, cameraType)
            previewListener?.onStarted()
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // No transform is applied before the first successful status has been stored.
        previewStatus?.let {
            uiScope.launch {
                configureTransform(it.previewWidth, it.previewHeight, it.cameraApi)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface = null
        stateHandler.updateState(PreviewState.DESTROYED)
        // Returning false means TextureView does not release the SurfaceTexture after this
        // callback.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun triggerStartPreview() {
        // Requests made in RUNNING or DESTROYED fall through to the no-op.
        if (listOf(PreviewState.NOT_RUNNING, PreviewState.STOPPED).contains(stateHandler.state)) {
            whenEngineIsProvided(StartPreviewEngineAction(this))
        } else {
            IgnoreInvalidStartAction.noOpAction()
        }
    }

    private fun triggerStopPreview() {
        // Stopping is allowed only while RUNNING.
        if (stateHandler.state == PreviewState.RUNNING) {
            whenEngineIsProvided(StopPreviewEngineAction(this))
        } else {
            IgnoreInvalidStopAction.noOpAction()
        }
    }

    private fun whenEngineIsProvided(action: () -> Unit) {
        if (null != engineWrapper) {
            action.invoke()
        }
    }

    private fun setUpMSCEngine() {
        whenEngineIsProvided {
            val mscCallbackId = 262403
            // MscCallbackHandler is registered for this view, so engine callbacks can reach it.
            engineWrapper!!.register(MscCallback(mscCallbackId, MscCallbackHandler(this@CaptureView)))
        }
    }

    val textureView: TextureView
        get() = binding.captureSdkCaptureView

    fun start(parameters: List<Engine.Parameter>) {
        "START WITH CAMERA FOR BIOMETRY ${stateHandler.state}"
        // Parameters are applied on every start, which also notifies the aggregator. From STOPPED
        // the preview is restarted directly, while from NOT_RUNNING the start is left to the
        // aggregator.
        applyCameraParameters(parameters)
        if (stateHandler.state == PreviewState.STOPPED) {
            triggerStartPreview()
        }
    }

    fun stop() {
        triggerStopPreview()
    }

    companion object {
        const val TAG = "CaptureView"
    }
}
