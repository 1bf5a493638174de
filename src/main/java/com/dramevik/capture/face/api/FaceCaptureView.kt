/*
 * Android view that inflates the capture layout in every constructor and builds a face capture
 * session from SDK factories when setUp runs. setUp creates a video recorder, then a liveness
 * capture that uses a UiManager tied to the layout's scene view, then a capture engine with a
 * plugin loader, and finally a remote capture session. It wraps that session with the given
 * Lifecycle in a FlowHandler and stores it as the flow. start, cancel and destroy forward to that
 * flow, but they do nothing until setUp has run.
 */
package com.dramevik.capture.face.api

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings
import com.dramevik.capture.face.wrapper.utils.lifecycle.FlowHandler
import com.dramevik.facecapturesdk.CaptureSession
import com.dramevik.facecapturesdk.CaptureViewBinding
import com.dramevik.facecapturesdk.UiManager
import com.dramevik.facecapturesdk.FaceCaptureSdk

/**
 * Entry point to use capture UI extensions of capture face SDK.
 */

class FaceCaptureView : FrameLayout, FaceCapture {
    private val binding: CaptureViewBinding
    /**
     * Assigned only in setUp and left uninitialized until then, which whenFlowInitialized checks.
     */
    private lateinit var flow: CaptureSession

    constructor(context: Context) : super(context) {
        binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun setUp(
        useCase: UseCase,
        lifecycle: Lifecycle?,
        uiSettings: UISettings?
    ) {
        // Analytics are initialized on every setUp call, before any SDK object is built.
        initializeAnalytics(context)
        val captureSdk = FaceCaptureSdk(context)
        val credentialsSource = UiManager(uiSettings, binding.sceneView)

        val remoteCaptureController = captureSdk.createVideoRecorder()
        val livenessCaptureController =
            captureSdk.createLivenessCapture(credentialsSource, useCase, remoteCaptureController)
        val captureEngine =
            captureSdk.createCaptureEngine(livenessCaptureController, captureSdk.createPluginLoaderProvider(useCase))
        val captureFlow = captureSdk.createRemoteCaptureSession(
            useCase,
            captureEngine,
            credentialsSource,
            livenessCaptureController,
            remoteCaptureController
        )
        flow = FlowHandler(captureFlow, lifecycle)
    }

    private fun initializeAnalytics(context: Context) {
        AnalyticsSettings.initializeAnalytics(context)
    }

    /**
     * Prevents an UninitializedPropertyAccessException, so calls made before setUp are silently
     * ignored.
     */
    private fun whenFlowInitialized(function: () -> Unit) {
        if (this::flow.isInitialized) {
            function.invoke()
        }
    }

    override fun cancel() {
        whenFlowInitialized {
            flow.cancel()
        }
    }

    override fun destroy() {
        whenFlowInitialized {
            flow.destroy()
        }
    }

    override fun start() {
        whenFlowInitialized {
            flow.start()
        }
    }
}
