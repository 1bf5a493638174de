package com.jalravik.mph_bio_sdk.android.sdk.msc

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import com.dramevik.capturesdk.AndroidPluginAssetLoader
import com.dramevik.capturesdk.AlgoRecordCloser
import com.dramevik.capturesdk.AlgoRtvLoader
import com.dramevik.capturesdk.AppType
import com.dramevik.capturesdk.CameraPreviewUnavailableException
import com.dramevik.capturesdk.CaptureState
import com.dramevik.capturesdk.ContextPathProvider
import com.dramevik.capturesdk.DebugDataManager
import com.dramevik.capturesdk.DeviceInfoProvider
import com.dramevik.capturesdk.EngineAdapter
import com.dramevik.capturesdk.EngineCommandExecutor
import com.dramevik.capturesdk.MSCExceptionFactory
import com.dramevik.capturesdk.MscCaptureOptions
import com.dramevik.capturesdk.MscEngineBridge
import com.dramevik.capturesdk.MscLogWriterThread
import com.dramevik.capturesdk.OverlayType
import com.dramevik.capturesdk.PluginLoaderFactory
import com.dramevik.capturesdk.RecordCloseAction
import com.dramevik.capturesdk.RtvRecordLoader
import com.dramevik.capturesdk.SdkBootstrap
import com.dramevik.capturesdk.SessionMarkers
import com.dramevik.capturesdk.StopWatch
import com.dramevik.capturesdk.TemplateBatchHandler
import com.dramevik.common.capturesdk.core.video.AndroidMediaProvider
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.AndroidVideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitResult
import com.dramevik.plugin.core.features.ConfigurationPluginLoader
import com.dramevik.plugin.core.features.InitBlockLoader
import com.dramevik.plugin.core.features.PluginLoader
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.dramevik.plugin.core.features.validators.PluginVariant
import com.dramevik.plugin.core.features.validators.ValidPluginNames
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.dramevik.smartsdk.video.VideoRecording
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.CameraNotAvailableError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine
import morpho.rt.rtv.Container
import morpho.rt.rtv.FileContainer
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.MSCLogCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine
import morpho.urt.msc.mscengine.MorphoSurfaceView

abstract class AbstractCaptureHandler @Throws(MSCException::class) constructor(
    val context: Context,
    var mscOptions: MscCaptureOptions,
    val captureSettings: ICaptureOptions,
    var engine: SessionMarkers
) : ICaptureHandler {

    var videoRecorderWrapper: VideoRecorderWrapper? = null

    /* Engine video recording */
    @JvmField
    var videoRecordingReadyForGenerationListener: VideoRecordingReadyForGenerationListener? = null
    var captureHandlerStatus: CaptureHandlerStatus = CaptureHandlerStatus.STOP

    @Volatile
    var isPreviewRunning = false
    var isCaptureRunning = false
    var isMscMock = false
    var captureState: CaptureState = CaptureState.IDLE


    var initCaptureTime: Date? = null
    var captures = 0
    var logQueue: BlockingQueue<String>? = null
    var consumerThreadToFile: MscLogWriterThread? = null

    lateinit var androidHandler: Handler

    var containerRecFolder: Container? = null
    var containerRecAlgoFolder: Container? = null
    var containerReplay: Container? = null

    var durationCounter: StopWatch = StopWatch()
    var datFiles: MutableList<String> = mutableListOf()

    var videoRecordingIsSent = false

    var videoRecordingInitialized = false


    /**
     * The [DebugDataManager] instance handling collection and recording of debug data
     * for the capture session.
     *
     * It is initialized with:
     * - The debug settings of [captureSettings].
     * - The name of the capture mode.
     * - A [ContextPathProvider] built from the context.
     */
    val dataCollector: DebugDataManager


    var androidEnvironment: DeviceInfoProvider? = null

    companion object {
        const val LOG_MSC_TAG = ""
        @JvmField
        val TAG = ""

        init {
            // Static methods resolved by reflection; an UnsatisfiedLinkError stops the sequence silently
            try {
                val firstArgument = ""
                val firstMethod: Method = Class.forName("").getDeclaredMethod("", Class.forName(""))
                try {
                    firstMethod.isAccessible = true
                    firstMethod.invoke(null, firstArgument)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val secondArgument = ""
                val secondMethod: Method = Class.forName("").getDeclaredMethod("$:", Class.forName(""))
                try {
                    secondMethod.isAccessible = true
                    secondMethod.invoke(null, secondArgument)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val thirdArgument = "(+."
                val thirdMethod: Method = Class.forName("").getDeclaredMethod("", Class.forName(""))
                try {
                    thirdMethod.isAccessible = true
                    thirdMethod.invoke(null, thirdArgument)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } catch (e: UnsatisfiedLinkError) {
            }
        }
    }

    init {
        SdkBootstrap.initRemoteLogger(context)
        if (isVideoRecordingEnable()) {
            initializeVideoRecording()
        }
        androidHandler = Handler(Looper.getMainLooper())
        dataCollector = DebugDataManager(
            captureSettings.debugSettings, getCaptureModeName(),
            ContextPathProvider(context)
        )
        dataCollector.startSession()
        androidEnvironment = DeviceInfoProvider(context)

        val initBlockPluginLoader: PluginLoader =
            PluginLoaderFactory(context, PluginVariant.INIT_BLOCK).createLoader()

        val algorithmDatName =
            if (isNotDocumentHandler(mscOptions.app) && loadInitBlock() && !isUsingFaceLitePlugin()) (initBlockPluginLoader as InitBlockLoader).providePluginAssetPath() else ""
        if (captureSettings.debugSettings.logLevel != LogLevel.DISABLE) {
            logQueue = LinkedBlockingDeque()
            consumerThreadToFile = MscLogWriterThread(logQueue!!, dataCollector).also { it.start() }
        }
        val result = mscInit(context, algorithmDatName)
        if (result != 0) {
            throw MSCExceptionFactory.fromErrorCode(result)
        }
        isPreviewRunning = false
        isCaptureRunning = false
        updateCaptureHandlerStatus()
        addAlgorithmDatFileNameToAnalyticsList(algorithmDatName)
        isMscMock = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("", false)
    }

    /**
     * Checks whether the FaceLite plugin is among the application assets.
     *
     * The resources are obtained through reflection.
     *
     * @return `true` if the FaceLite plugin is found; `false` otherwise.
     */
    private fun isUsingFaceLitePlugin(): Boolean {
        if (this@AbstractCaptureHandler is IFaceCaptureHandler) {

            val directory = ""
            val className = ""
            val methodName = ""

            val resourcesMethod = Class.forName(className).getMethod(methodName)
            val invocationResult: Any? = try {
                resourcesMethod.isAccessible = true
                resourcesMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources = invocationResult as Resources
            val allAssets = resources.assets.list(directory)?.toList() ?: emptyList<String>()

            return allAssets.contains(ValidPluginNames.FACE_LITE.pluginName)
        }

        return false
    }

    /**
     * Returns true unless the application type is a document, barcode or MRZ capture.
     * @param appType the application type of the engine.
     */
    private fun isNotDocumentHandler(appType: AppType): Boolean {
        return (appType != AppType.MSC_APP_DOC && appType != AppType.MSC_APP_BARCODE && appType != AppType.MSC_APP_MRZ)
    }

    private fun isVideoRecordingEnable() = when (this) {
        is IDocumentCaptureHandler -> {
            (captureSettings as IDocumentCaptureOptions).videoRecordingOptions.recordingEnable
        }

        is IFaceCaptureHandler -> {
            (captureSettings as IFaceCaptureOptions).videoRecordingOptions.recordingEnable
        }

        else -> {
            false
        }
    }

    private fun loadInitBlock() = false

    private fun initializeVideoRecording() {
        val provider = AndroidMediaProvider(createVideoDirectory(), VideoRecordingOptions())
        val wrapper = AndroidVideoRecorderWrapper(provider)
        videoRecorderWrapper = wrapper
        val result: VideoRecordInitResult = wrapper.createVideoRecorder()
        videoRecordingInitialized = if (result is VideoRecordInitFailure) {
            result.message
            false
        } else {
            true
        }
    }

    fun setDatFiles(variant: PluginVariant) {
        val loader: PluginLoader = when (variant) {
            PluginVariant.INIT_BLOCK -> {
                val assetLoader = AndroidPluginAssetLoader(context)
                val configurator = FeatureConfigurator()
                InitBlockLoader(ConfigurationPluginLoader(assetLoader, configurator, variant))
            }

            else -> {
                val assetLoader = AndroidPluginAssetLoader(context)
                val configurator = FeatureConfigurator()
                ConfigurationPluginLoader(assetLoader, configurator, variant)
            }
        }
        for (path in loader.providePluginAssetsPaths()) {
            datFiles.add(File(path).name)
        }
    }

    @Throws(MSCException::class)
    private fun mscInit(context: Context, algorithmDatPath: String): Int {
        try {
            mscOptions.toString()
            val result = MSCEngine.Init(
                3, mscOptions.app.mscValue,
                mscOptions.preset.mscValue, mscOptions.subPreset.mscValue,
                object : MSCLogCallback {
                    override fun LogCallback(level: Int, message: String) {
                        if (captureSettings.debugSettings.logLevel != LogLevel.DISABLE && logQueue != null) {
                            logQueue!!.add("$message\n")
                        }
                    }
                }, mscOptions.logLevel.level, mscOptions.featuresData, null
            )
            MSCEngine.getInstance().setContext(context)
            applyCaptureParameters()
            when (mscOptions.app) {
                AppType.MSC_APP_FACE, AppType.MSC_APP_FP -> {
                    mscSetStringParameter(197901, algorithmDatPath)
                    mscTriggerEvent(327686)
                }

                else -> {}
            }
            if (captureSettings.captureTimeout > 0) setMSCTimeout((captureSettings.captureTimeout * 1000).toInt())
            addMSCTimeoutCallback()
            return result
        } catch (err: UnsatisfiedLinkError) {
            throw MSCException(BioCaptureHandlerError.MSC_ERR_INIT.mscValue, err.toString())
        } catch (err: Exception) {
            throw MSCException(BioCaptureHandlerError.MSC_ERR_INIT.mscValue, err.toString())
        }
    }

    private fun createVideoDirectory(): File {
        val cw = ContextWrapper(context)
        val videoDirectory = cw.getDir("images", Context.MODE_PRIVATE)
        val imageDirectory = File(videoDirectory, System.currentTimeMillis().toString())
        imageDirectory.mkdir()
        imageDirectory.absolutePath
        return imageDirectory
    }

    @Throws(MSCException::class)
    private fun stop() {
        if (isStarted()) {
            changeToStoppedState()
            stopRecordingRTV()
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mscTriggerEvent(
                if (!prefs.getBoolean(
                        "",
                        false
                    )
                ) 327682 else 327943
            )
            if (isVideoRecordingEnable() && videoRecordingInitialized) videoRecorderWrapper!!.stopCollectingFrames()
            isCaptureRunning = false
            updateCaptureHandlerStatus()
            dataCollector.ready = false


        }
    }

    /**
     * Stops the recording of RTV and algorithm RTV data if they were enabled during the capture session.
     *
     * This method checks the current debug settings to determine whether recording options are set
     * to enabled before attempting to stop the corresponding recordings via the [DebugDataManager].
     * It interacts with the MSCEngine instance to perform the stopping actions if recording was previously active.
     */
    private fun stopRecordingRTV() {
        dataCollector.runIfRecording(
            dataCollector.settings.recordRtv == DebugOption.ENABLED,
            RecordCloseAction(
                MSCEngine.getInstance(),
                dataCollector
            )
        )
        dataCollector.runIfRecording(
            dataCollector.settings.recordAlgoRtv == DebugOption.ENABLED,
            AlgoRecordCloser(
                MSCEngine.getInstance(),
                dataCollector
            )
        )
    }

    @Throws(IllegalStateException::class, MSCException::class)
    override fun setTorch(torch: Torch) {
        isMSCInitialized()
        mscSetInt32Parameter(197378, torch.mscValue)
        setTorchForCaptureSettings(torch)
        mscTriggerEvent(328449)
    }

    private fun setTorchForCaptureSettings(torch: Torch) {
        when (captureSettings) {
            is FingerCaptureOptions -> {}
            is IDocumentCaptureOptions -> {
                captureSettings.torch = torch
            }

            is IFaceCaptureOptions -> {
                captureSettings.torch = torch
            }
        }
    }

    private fun applyCaptureParameters() {
        for (parameter in mscOptions.captureParameters) {
            (this.engine as MscEngineBridge).applyParameter(parameter)
        }
    }

    private fun applyCameraParameters() {
        for (parameter in mscOptions.cameraParameters) {
            (this.engine as MscEngineBridge).applyParameter(parameter)
        }
        try {
            mscTriggerEvent(328449)
        } catch (ignored: MSCException) {
        }
    }

    private fun getCaptureModeName(): String {
        return when (captureSettings) {
            is IFaceCaptureOptions -> captureSettings.liveness.name
            is IFingerCaptureOptions -> captureSettings.bioCaptureMode.name
            is IDocumentCaptureOptions -> captureSettings.documentCaptureMode.name
            else -> "UnknownCaptureMode"
        }
    }

    @Throws(MSCException::class)
    fun setMSCTimeout(timeout: Int) {
        mscSetInt32Parameter(196609, timeout)
    }

    /******************************************************************************************
     *  CAPTURE INITIALIZATION                                                                *
     ******************************************************************************************/

    // Start preview
    @Throws(IllegalStateException::class, MSCException::class)
    override fun startPreview(listener: PreviewStatusListener) {
        isMSCInitialized()

        val s: TemplateBatchHandler = if (isMscMock) {
            EngineAdapter(engine)
        } else {
            EngineCommandExecutor(engine)
        }

        try {
            suspend { s.submitTemplates(mscOptions.cameraParameters) }.startCoroutine(object : Continuation<Unit> {
                override fun resumeWith(result: Result<Unit>) {
                    if (result.isSuccess) {
                        applyCameraParameters()
                        isPreviewRunning = true
                        updateCaptureHandlerStatus()
                        listener.onStarted()
                    } else {
                        listener.onError(CameraPreviewUnavailableException())
                        listener.onError(CameraNotAvailableError)
                    }
                }
                override val context: CoroutineContext
                    get() = Dispatchers.Default
            })
        } catch (e: TimeoutCancellationException) {
            listener.onError(CameraPreviewUnavailableException())
            listener.onError(CameraNotAvailableError)
        }
    }



    open fun onPreviewImage(image: RTImage) {}

    // Stop preview
    @Throws(IllegalStateException::class, MSCException::class)
    override fun stopPreview() {
        if (isPreviewRunning) {
            isMSCInitialized()
            // In replay mode the preview is kept running
            if (!isMscMock) mscTriggerEvent(328450)
            isPreviewRunning = false
            updateCaptureHandlerStatus()
        }
    }

    @Throws(MSCException::class)
    fun setReplayRtv(fileRTV: String?) {
        if (fileRTV == null) {
            throw MSCExceptionFactory.fromErrorCode(-1)
        }
        containerReplay?.Close()
        containerReplay = FileContainer(fileRTV, true, true)
        mscSetPointerParameter(196871, containerReplay!!.nativeHandle)

    }

    @Throws(IllegalStateException::class, MSCException::class, VideoRecordingAlreadyStartedException::class)
    override fun startCapture() {
        if (isPreviewRunning) {
            configureCaptureLogs(true)
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val commandId: Int = if (isMscMock) {
                setReplayRtv(prefs.getString("REPLAY_FILENAME", null))
                327942
            } else {
                dataCollector.runIfRecording(
                    dataCollector.settings.recordAlgoRtv == DebugOption.ENABLED,
                    AlgoRtvLoader(dataCollector, MSCEngine.getInstance())
                )
                dataCollector.runIfRecording(
                    dataCollector.settings.recordRtv == DebugOption.ENABLED,
                    RtvRecordLoader(dataCollector, MSCEngine.getInstance())
                )
                327681
            }
            mscTriggerEvent(commandId)
            isCaptureRunning = true
            setHandlerState(CaptureState.STARTED)
            updateCaptureHandlerStatus()
        }
    }

    fun setHandlerState(captureState2: CaptureState) {
        captureState2.name
        captureState = captureState2
    }

    fun startCollectingFrames() {
        if (this is IFingerCaptureHandler) {
            return
        }

        if (isVideoRecordingEnable() && videoRecordingInitialized) videoRecorderWrapper!!.startCollectingFrames()
        videoRecordingIsSent = false
        // Set callback
        MSCEngine.getInstance().RegisterCallback(262401, object : MSCCallback {
            override fun Callback() {
                val image = MSCEngine.getInstance().GetImageParameter(198145)
                onPreviewImage(image)
                if (isVideoRecordingEnable() && videoRecordingInitialized) {
                    videoRecorderWrapper!!.collectFrame(
                        image
                    )
                }
            }
        })
    }

    @Throws(IllegalStateException::class, MSCException::class)
    override fun setOverlay(overlay: Overlay) {

        isMSCInitialized()

        when (mscOptions.app) {
            AppType.MSC_APP_FP -> mscSetInt32Parameter(
                OverlayType.MSC_OVERLAY_FP.mscValue,
                overlay.mscValue
            )

            AppType.MSC_APP_FACE -> mscSetInt32Parameter(
                OverlayType.MSC_OVERLAY_FACE.mscValue,
                overlay.mscValue
            )

            AppType.MSC_APP_DOC -> mscSetInt32Parameter(
                OverlayType.MSC_OVERLAY_DOC.mscValue,
                overlay.mscValue
            )

            AppType.MSC_APP_MRZ -> mscSetInt32Parameter(
                OverlayType.MSC_OVERLAY_MRZ.mscValue,
                overlay.mscValue
            )

            else -> {}
        }
        captureSettings.setOverlay(overlay)
        mscTriggerEvent(328449) // start preview
    }

    @Throws(IllegalStateException::class, MSCException::class)
    override fun forceCapture() {
        isMSCInitialized()
        mscTriggerEvent(327687)
    }

    @Throws(IllegalStateException::class, MSCException::class)
    override fun stopCapture() {
        if (isStarted()) {
            saveCaptureError(CaptureError.ABORTED)
        }
        stop()
    }

    @Throws(IllegalStateException::class, MSCException::class)
    override fun switchCamera(camera: Camera) {
        isMSCInitialized()
        mscSetInt32Parameter(197377, camera.mscValue)
        captureSettings.setCamera(camera)

        mscTriggerEvent(328449) // start preview

    }

    @Throws(MSCException::class)
    fun mscSetInt32Parameter(cmdId: Int, value: Int) {
        handleMSCResultCode(MSCEngine.getInstance().SetInt32Parameter(cmdId, value))
    }


    @Throws(MSCException::class)
    fun mscSetPointerParameter(cmdId: Int, value: Long) {
        handleMSCResultCode(MSCEngine.getInstance().SetPointerParameter(cmdId, value))
    }

    fun addMSCTimeoutCallback() {
        MSCEngine.getInstance().RegisterCallback(262145, object : MSCCallback {
            override fun Callback() {
                if (isStarted()) {
                    if (MSCEngine.getInstance() == null) {
                        return
                    }
                    androidHandler.post { onCaptureTimeout() }
                }
            }
        })
    }

    private fun addAlgorithmDatFileNameToAnalyticsList(algorithmDatName: String?) {
        if (algorithmDatName != null && algorithmDatName.isNotEmpty()) {
            val datFile = File(algorithmDatName)
            datFiles.add(datFile.name)
        }
    }
    abstract fun saveCaptureError(captureError: CaptureError)

    fun changeToStoppedState() {
        if (!isFinishedOrDestroyed) setHandlerState(
            CaptureState.STOPPED
        )
    }


    val isFinishedOrDestroyed: Boolean
        get() = captureState === CaptureState.FINISHED || captureState === CaptureState.DESTROYED

    fun configureCaptureLogs(isFirstCapture: Boolean) {
        captures = if (isFirstCapture) 0 else captures + 1
        initCaptureTime = Date()
    }

    fun isStarted(): Boolean = captureState === CaptureState.STARTED

    fun isStopped(): Boolean = captureState === CaptureState.STOPPED

    fun isStoppedOrFinishedOrDestroyed(): Boolean = captureState === CaptureState.STOPPED
            || captureState === CaptureState.FINISHED || captureState === CaptureState.DESTROYED

    fun isDestroyed(): Boolean =
        captureState === CaptureState.DESTROYED

    @Throws(MSCException::class)
    fun handleMSCResultCode(res: Int) {
        if (res != 0) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
            throw MSCExceptionFactory.fromErrorCode(res)
        }
    }

    @Throws(IllegalStateException::class)
    fun isMSCInitialized(): Boolean {
        return if (MSCEngine.getInstance() == null) throw IllegalStateException("MSC has not been initialized") else true
    }

    @Throws(MSCException::class)
    fun internalStopCapture() {
        stop()
    }

    fun hidePreview() {
        findPreviewComponent().visibility = View.INVISIBLE
    }

    fun showPreview() {
        findPreviewComponent().visibility = View.VISIBLE
    }

    private fun findPreviewComponent(): MorphoSurfaceView {
        val selectedActivity = context as? Activity
            ?: throw IllegalArgumentException("Context passed to SDK does not belong to Activity")

        val parentLayout = selectedActivity.window.decorView.findViewById<View>(android.R.id.content)
        val allChildViews = ArrayList<View>()
        val containers = ArrayList<View>()
        containers.add(parentLayout)

        while (!containers.isEmpty()) {
            val view = containers.removeAt(0)
            allChildViews.add(view)

            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    containers.add(view.getChildAt(i))
                }
            }
        }

        for (c in allChildViews) {
            if (c is MorphoSurfaceView) {
                return c
            }
        }

        throw IllegalStateException("There is no MorphoSurfaceView added to the layout.")
    }

    @Throws(MSCException::class)
    fun mscSetBufferParameter(cmdId: Int, value: RTBuffer) {
        handleMSCResultCode(MSCEngine.getInstance().SetBufferParameter(cmdId, value))
    }

    @Throws(IllegalStateException::class)
    fun mscGetIntParameter(cmdId: Int): Int {
        if (MSCEngine.getInstance() == null) {
            throw IllegalStateException("MSCEngine is null")
        }
        return MSCEngine.getInstance().GetInt32Parameter(cmdId)
    }

    @Throws(MSCException::class)
    fun mscSetStringParameter(cmdId: Int, value: String?) {
        handleMSCResultCode(MSCEngine.getInstance().SetStringParameter(cmdId, value))
    }

    @Throws(MSCException::class)
    fun mscTriggerEvent(cmdId: Int) {
        val error = MSCEngine.getInstance().TriggerEvent(cmdId)
        if (cmdId == 327682 || cmdId == 327943) {
            return
        }
        handleMSCResultCode(error)
    }

    open fun onCaptureTimeout() {
        try {
            setCaptureFramesReadyForVideoGeneration()
            internalStopCapture()
        } catch (err: MSCException) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }
        setHandlerState(CaptureState.FINISHED)
    }

    open fun setCaptureFramesReadyForVideoGeneration() {
        if (this is IFingerCaptureHandler) {
            return
        }

        if (isVideoRecordingEnable()) {
            videoRecorderWrapper?.stopCollectingFrames()
        }

        if (videoRecordingReadyForGenerationListener != null && !videoRecordingIsSent && isVideoRecordingEnable()) {
            val videoRecording = VideoRecording(videoRecorderWrapper)
            videoRecordingIsSent = true
            videoRecordingReadyForGenerationListener!!.videoRecordingReadyForGeneration(
                videoRecording
            )
        }
    }

    override fun getCaptureStatus(): CaptureHandlerStatus = captureHandlerStatus

    open fun updateCaptureHandlerStatus() {
        val captureStatus =
            if (isPreviewRunning || isCaptureRunning) {
                if (isPreviewRunning && isCaptureRunning) {
                    CaptureHandlerStatus.CAPTURE
                } else if (isPreviewRunning && !isCaptureRunning) {
                    CaptureHandlerStatus.PREVIEW
                } else {
                    CaptureHandlerStatus.STOP
                }
            } else {
                CaptureHandlerStatus.STOP
            }
        captureHandlerStatus = captureStatus
    }

    @Throws(MSCException::class)
    override fun destroy() {
        if (!isDestroyed()) {
            setHandlerState(CaptureState.DESTROYED)

            if (MSCEngine.getInstance() != null) {
                if (!isStoppedOrFinishedOrDestroyed()) {
                    stopRecordingRTV()
                    mscTriggerEvent(327682)
                    mscTriggerEvent(328450)
                }
                MSCEngine.getInstance().Close()
            }

            if (consumerThreadToFile != null) {
                consumerThreadToFile!!.interrupt()
                consumerThreadToFile = null
            }
            containerRecFolder?.Close()
            containerReplay?.Close()
            containerRecAlgoFolder?.Close()
        }
    }
}
