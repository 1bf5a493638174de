/*
 * Hosts the document capture preview and builds the capture pipeline behind it. setUp runs once
 * per view. It initializes analytics and checks that the timeout is positive. For a RemoteUseCase
 * it then builds the recorder, counter, device state, options, session and evaluator, and from
 * them the engine, listener and controller, all sharing one session. These go into an MscWrapper,
 * which is handed to a FlowHandler. start, stop and destroy only forward to that FlowHandler, so
 * setUp must have completed first.
 */
package com.dramevik.capture.document.api

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dramevik.capture.document.analytics.AnalyticsSettings
import com.dramevik.capture.document.utils.EXCEPTION_TIMEOUT_LESS_THAN_ZERO
import com.dramevik.capture.document.wrapper.TimeoutCounter
import com.dramevik.capture.document.wrapper.util.lifecycle.FlowHandler
import com.dramevik.common.capturesdk.core.license.internal.ProfileInfoHolder
import com.dramevik.mscprovider.AdditionalOptions
import com.dramevik.mscprovider.AndroidEnvironment
import com.dramevik.mscprovider.AppDeviceInfo
import com.dramevik.mscprovider.CallbackRegistry
import com.dramevik.mscprovider.CameraConfiguration
import com.dramevik.mscprovider.CameraFacing
import com.dramevik.mscprovider.CaptureComponentFactory
import com.dramevik.mscprovider.CaptureModeConfiguration
import com.dramevik.mscprovider.CaptureOptions
import com.dramevik.mscprovider.CaptureRuleEvaluator
import com.dramevik.mscprovider.CaptureSession
import com.dramevik.mscprovider.CaptureViewBinding
import com.dramevik.mscprovider.CodeType
import com.dramevik.mscprovider.Controller
import com.dramevik.mscprovider.FeatureState
import com.dramevik.mscprovider.InitState
import com.dramevik.mscprovider.LicenseInfo2
import com.dramevik.mscprovider.LogLevel
import com.dramevik.mscprovider.MscAssetLoader
import com.dramevik.mscprovider.MscWrapper
import com.dramevik.mscprovider.RecognitionMode
import com.dramevik.mscprovider.ScanType
import com.dramevik.mscprovider.SpeedQualityMode
import com.dramevik.mscprovider.Toggle
import com.dramevik.mscprovider.ToggleState
import kotlinx.coroutines.Dispatchers

class DocumentCaptureView : FrameLayout, DocumentCapture, DefaultLifecycleObserver {

    /**
     * Each constructor inflates this binding with the view itself as parent; destroyPreview later
     * uses its preview.
     */
    private val binding: CaptureViewBinding
    private lateinit var wrapper: MscWrapper
    /**
     * setUp sets this to INITIALIZED before doing any other work, so any later call returns at
     * once, even if the first call threw.
     */
    private var initialize: InitState = InitState.NOT_INITIALIZED
    /**
     * Assigned only at the end of a successful setUp; because it is lateinit, start, stop or
     * destroy called before that throw UninitializedPropertyAccessException.
     */
    private lateinit var flow : Controller

    companion object {
        const val TAG = "DocumentCaptureView"
    }

    constructor(context: Context) : super(context) {
        binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun setUp(useCase: CaptureUseCase, lifecycle: Lifecycle?) {
        if(initialize == InitState.INITIALIZED){
            return
        } else {
            initialize = InitState.INITIALIZED
        }
        // Analytics is initialized before the timeout check, so it runs even when setUp then
        // throws.
        initializeAnalytics(context)

        // === Engine Initialization ===========================================

        val componentFactory = CaptureComponentFactory(context)

        // A timeout of 0 or below skips all engine setup and throws at the else branch;
        // RemoteUseCase keeps the default of 20, so it passes.
        if (useCase.timeout > 0) {
            val videoRecorder = componentFactory.createVideoRecorder(useCase)
            val timeoutCounter = TimeoutCounter(useCase.timeout)

            val loader = MscAssetLoader(context)
            // uhdEnabled defaults to true on every use case unless the caller changes it before
            // setUp.
            val deviceState = componentFactory.createDeviceState(context, useCase.uhdEnabled)

            // Only RemoteUseCase builds a wrapper; every other use case throws
            // UseCaseNotSupportedException.
            val captureFlow = when (useCase) {
                is RemoteUseCase -> {
                    val modeConfig =
                        CaptureModeConfiguration(RecognitionMode.DOC, CodeType.TRACK, ScanType.GENERIC, LogLevel.ERROR)

                    // FHD is enabled only when the device state reports that it can migrate to
                    // FHD.
                    val cameraConfig = CameraConfiguration(
                        Toggle.OFF, CameraFacing.REAR,
                        if (deviceState.canMigrateToFhd()) FeatureState.ENABLED else FeatureState.DISABLED
                    )

                    val additionalOptions = AdditionalOptions(
                        useCase.timeout,
                        200,
                        ToggleState.ON,
                        ToggleState.OFF,
                        ToggleState.OFF,
                        SpeedQualityMode.LOW_SPEED_HIGH_QUALITY
                    )

                    val options = CaptureOptions(
                        modeConfiguration = modeConfig,
                        cameraConfiguration = cameraConfig,
                        advancedOptions = additionalOptions
                    )

                    val appDeviceInfo = AppDeviceInfo(AndroidEnvironment(), context)
                    val assets = loader.listAssets().toList()
                    // Read back from the options just built, so this follows the toggles given in
                    // additionalOptions.
                    val shootStill = (options.advancedOptions.shootStill == ToggleState.ON)
                    val licenseInfo = LicenseInfo2(profileId = ProfileInfoHolder.getProfileId())
                    // The flow controller, listener, engine and controller all receive this single
                    // session object.
                    val session = CaptureSession(
                        useCase,
                        assets,
                        shootStill,
                        appDeviceInfo,
                        licenseInfo
                    )

                    // The same evaluator goes to both the flow controller and the listener.
                    val evaluator = CaptureRuleEvaluator()
                    val flowController =
                        componentFactory.createSession(videoRecorder, useCase, session, evaluator)

                    val listener = componentFactory.createCaptureListener(
                        useCase = useCase,
                        countDown = timeoutCounter,
                        videoRecorder = videoRecorder,
                        session = session,
                        flowController = flowController,
                        evaluator = evaluator
                    )

                    // Now create controller with listener
                    val engine = componentFactory.createCaptureEngine(options, loader, session, flowController)
                    // Built after the listener because it takes the listener as an argument.
                    val controller = componentFactory.createCaptureController(context, listener, deviceState, session)

                    val callbacks = CallbackRegistry(
                        controller = controller,
                        listener = listener,
                        videoRecorder = videoRecorder,
                        engine = engine
                    )

                    // The wrapper is given Dispatchers.Default as its coroutine dispatcher; this
                    // becomes the result of the when expression.
                    MscWrapper(engine, callbacks, listener, Dispatchers.Default)

                }
                else -> {
                    throw UseCaseNotSupportedException("${useCase::class.simpleName} is not supported for this provider.")
                }
            }
            wrapper = captureFlow
            // The wrapper is set up before the FlowHandler that drives it is created.
            wrapper.setUp()

            // With a null lifecycle no observer is added, and the caller must call destroy to
            // release the preview.
            lifecycle?.addObserver(this)
            flow = FlowHandler(wrapper,lifecycle)

        } else {
            throw EXCEPTION_TIMEOUT_LESS_THAN_ZERO
        }
    }



    /**
     * Destroys DocumentCaptureView and members assigned to it.
     */
    override fun destroy() {
        // The preview is torn down first, then the capture flow.
        destroyPreview()
        flow.destroy()
    }

    private fun destroyPreview() {
       binding.preview.onDestroy()
    }

    /**
     * The lifecycle destroy event releases only the preview; the flow is left for destroy.
     */
    override fun onDestroy(owner : LifecycleOwner) {
        destroyPreview()
    }


    private fun initializeAnalytics(context: Context) {
        AnalyticsSettings.initializeAnalytics(context)
    }

    override fun start() {
        flow.start()
    }

    override fun stop() {
        flow.stop()
    }
}
