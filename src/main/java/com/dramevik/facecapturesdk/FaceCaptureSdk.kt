package com.dramevik.facecapturesdk

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import com.dramevik.capture.face.api.RemoteUseCase
import com.dramevik.capture.face.api.UseCase
import com.dramevik.capture.face.api.remote.EnvironmentInfo
import com.dramevik.common.capturesdk.core.engine.MSCEngine
import com.dramevik.common.capturesdk.core.engine.diagnostics.RtvReplay
import com.dramevik.common.capturesdk.core.engine.provider.BiometryMSCEngineProvider
import com.dramevik.common.capturesdk.core.video.AndroidMediaProvider
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.AndroidVideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FaceCaptureSdk(val context: Context) {

    fun createLivenessCapture(
        credentialsSource: CredentialsSource,
        useCase: UseCase,
        videoRecorderWrapper: VideoRecorderWrapper
    ): CaptureCallback {
        return when (useCase) {
            is RemoteUseCase -> {
                val captureListeners = useCase.listeners.run {
                    CaptureListeners(
                        livenessActiveListener = livenessActiveListener,
                        faceTrackingInfoListener = faceTrackingInfo,
                        captureFeedbackListener = captureFeedback,
                        remoteCaptureListeners = RemoteCaptureCallbacks(
                            captureResultListener = captureResultListener,
                            passiveVideoListener = passiveVideoListener,
                            stepInfoListener = stepInfoListener,
                            captureLivenessListener = captureLivenessListener
                        )
                    )
                }
                CallbackAggregator(
                    deviceMovementEventEmitter = DeviceMovementMonitor(OrientationSensor(getService<SensorManager>()!!, Dispatchers.Default), Dispatchers.Default),
                    credentialsSource = credentialsSource,
                    data = captureListeners,
                    videoRecorderWrapper = videoRecorderWrapper)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun createRemoteCaptureSession(
        useCase: UseCase,
        captureController: CaptureController,
        credentialsSource: CredentialsSource,
        captureCallback: CaptureCallback,
        videoRecorderWrapper: VideoRecorderWrapper
    ): RemoteCaptureSession = when (useCase) {
        is RemoteUseCase -> {
            val environmentInfo = useCase.environmentInfo
            val connectivityWatcher = ConnectivityWatcher(
                context.applicationContext.getSystemService(ConnectivityManager::class.java)!!
            )
            CaptureFlow(
                captureController = captureController,
                livenessRepository = LivenessRepository(
                    bioSessionApi = createHttpClient(environmentInfo).create<BioSessionApi>(),
                    sessionId = useCase.sessionId,
                    connectivityWatcher = connectivityWatcher,
                    multipartPartFactory = MultipartPartFactory(),
                    deviceInfoProvider = DeviceInfoProvider()
                ),
                videoUploader = VideoUploader(
                    connectivityWatcher = connectivityWatcher,
                    videoUploadApi = createHttpClient(environmentInfo).create<VideoUploadApi>()
                ),
                connectivityWatcher = connectivityWatcher,
                credentialsSource = credentialsSource,
                deviceIdentity = DeviceIdentity(context),
                metaDataEncryptor = MetaDataEncryptor(Base64MetadataDecoder()),
                faceCaptureSdkListener = captureCallback,
                videoRecorderWrapper = videoRecorderWrapper,
                camera = useCase.camera,
                videoCaptureData = VideoCaptureData(),
                dispatcher = Dispatchers.IO,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }

    fun createCaptureEngine(
        faceCaptureSdkListener: CaptureCallback,
        pluginLoaderProvider: CapturePluginFactory
    ): CaptureController {
        val engine = MSCEngine(BiometryMSCEngineProvider())
        val engineController = EngineController(engine)
        val responseHandler = ResponseHandler(faceCaptureSdkListener)
        val livenessImageManager = LivenessImageManager(faceCaptureSdkListener)
        val haoDetector = haoDetection(faceCaptureSdkListener)
        val faceCaptureSdkResultListener = FaceCaptureSdkResultListener(
            faceCaptureSdkListener,
            responseHandler,
            livenessImageManager,
            haoDetector
        )
        val initBlockLoader = pluginLoaderProvider.createInitBlockLoader()
        val configurationPluginLoader = pluginLoaderProvider.createConfigurationPluginLoader()
        val pluginDataUseCases = PluginDataUseCases(
            initBlockPluginLoader = initBlockLoader,
            configurationPluginLoader = configurationPluginLoader,
            configurationPluginConverter = ConfigurationPluginConverter()
        )

        return MscWrapper(
            appContext = context,
            faceCaptureSdkResultListener = faceCaptureSdkResultListener,
            pluginDataUseCase = pluginDataUseCases,
            engine = engine,
            engineController = engineController,
            rtvReplay = RtvReplay(PreferenceManager.getDefaultSharedPreferences(context))
        )
    }

    private inline fun <reified T> getService(): T? = context.getSystemService(T::class.java)

    private fun createHttpClient(environmentInfo: EnvironmentInfo): Retrofit = Retrofit.Builder()
        .client(createOkHttpClient(environmentInfo))
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(environmentInfo.baseUrl)
        .build()

    private fun createOkHttpClient(environmentInfo: EnvironmentInfo): OkHttpClient = OkHttpClient
        .Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(ApiKeyInterceptor(environmentInfo))
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        })
        .build()

    private inline fun <reified T> Retrofit.create(): T = create(T::class.java)
    fun createVideoRecorder(): VideoRecorderWrapper {
        val cw = ContextWrapper(context)
        val directory = cw.getDir("", Context.MODE_PRIVATE)
        val uniqueDirName = System.currentTimeMillis().toString()
        val imageDestinationPath = File(directory, uniqueDirName)
        imageDestinationPath.mkdir()
        val androidMediaProvider = AndroidMediaProvider(
            imageDestinationPath,
            VideoRecordingOptions()
        )
        return AndroidVideoRecorderWrapper(androidMediaProvider)
    }

    fun createPluginLoaderProvider(useCase: UseCase): CapturePluginFactory =
        CapturePluginFactory(context, useCase)
}
