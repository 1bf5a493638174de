package com.dramevik.mscprovider

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.view.WindowManager
import codec.BuildSeed
import codec.CharCodec
import codec.ClockSeed
import codec.CodePointReader
import codec.DeviceSeed
import codec.InstallSeed
import app.codec.KeyTable
import codec.MixingCipher
import codec.OffsetCipher
import codec.PairedCipher
import codec.ProcessSeed
import codec.RotatingCipher
import codec.RuntimeSeed
import codec.SessionSeed
import codec.ShiftCipher
import codec.SteppedCipher
import codec.ThreadSeed
import codec.XorCipher
import com.dramevik.aamva.AAMVADecoder
import com.dramevik.capture.document.analytics.capture.RemoteCaptureState
import com.dramevik.capture.document.analytics.event.Resolution
import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.api.RemoteUseCase
import com.dramevik.capture.document.api.remote.SessionInfo
import com.dramevik.capture.document.wrapper.TimeoutCounter
import com.dramevik.capture.document.wrapper.utils.toListeners
import com.dramevik.common.capturesdk.core.engine.MSCEngine
import com.dramevik.common.capturesdk.core.engine.provider.DocumentMSCEngineProvider
import com.dramevik.common.capturesdk.core.video.AndroidMediaProvider
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.AndroidVideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class CaptureComponentFactory(@JvmField val appContext: Context) {
    @Throws(Throwable::class)
    fun createDeviceState(context: Context, camera2Supported: Boolean): UhdEligibilityChecker {
        return UhdEligibilityChecker(
            UhdVerificationResultStore(context),
            getActivityMemory(context),
            camera2Supported,
            createCameraWrapper(context)
        )
    }

    @Throws(Throwable::class)
    fun createCaptureController(
        context: Context,
        listener: CaptureEventListener,
        uhdEligibilityChecker: UhdEligibilityChecker,
        documentCaptureState: CaptureSession
    ): FhdMigrationController {
        val resultStore = UhdVerificationResultStore(context)
        val y1 =
            getActivityMemory(
                context = context
            )
        val cameraWrapper = createCameraWrapper(context)

        // Looks up the window manager reflectively through the application context
        val contextClassKey = (ProcessSeed.value() xor 0x4917).toShort().toInt()
        val contextClass = Class.forName(decodeString("") { value, index -> contextClassKey + index + value })
        val getContextMethod = contextClass.getMethod(ShiftCipher.decode("", (ThreadSeed.value() xor -0x6c2).toShort()))
        val applicationContext = invokeUnwrapped(getContextMethod, context) as Context?
        val serviceSeed = DeviceSeed.value()
        val serviceName = MixingCipher.decode(
            "",
            (serviceSeed xor 0xfc9).toShort(),
            (DeviceSeed.value() xor 0x2df0).toShort()
        )
        val firstClassSeed = SessionSeed.value()
        val secondClassSeed = SessionSeed.value()
        val serviceClass = Class.forName(
            SteppedCipher.decodePaired(
                "",
                (firstClassSeed xor -0x289e).toShort(),
                (secondClassSeed xor -0x2af0).toShort()
            )
        )
        val nameClassKey = (DeviceSeed.value() xor 0x2a87).toShort().toInt()
        val nameClassOffset = (DeviceSeed.value() xor 0x3267).toShort().toInt()
        val nameClass = Class.forName(decodeString("") { value, index -> value - (nameClassKey + index) + nameClassOffset })
        val methodSeed = ProcessSeed.value()
        val getServiceMethodName = OffsetCipher.decodePaired(
            "",
            (methodSeed xor 0x5cc8).toShort(),
            (ProcessSeed.value() xor 0x2770).toShort()
        )
        val getServiceMethod = serviceClass.getMethod(getServiceMethodName, nameClass)
        val windowManager = invokeUnwrapped(getServiceMethod, applicationContext, serviceName) as WindowManager?

        val prry = DeviceSpecificationBuilder(
            cameraWrapper,
            ScreenResolver(windowManager),
            getActivityMemory(context = context),
            CpuInfoReader()
        )

        // Reads the current orientation from the context's resources, looked up reflectively
        val resourcesClassKey = (ThreadSeed.value() xor -0x6bfc).toShort().toInt()
        val resourcesClass = Class.forName(decodeString("") { value, index ->
            value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (resourcesClassKey + index))
        })
        val resourcesMethodKey = (ProcessSeed.value() xor 0x7fde).toShort().toInt()
        val getResourcesMethod = resourcesClass.getMethod(decodeString("") { value, index -> (index xor resourcesMethodKey) + value })
        val resources = invokeUnwrapped(getResourcesMethod, context) as Resources
        val resolution =
            Resolution.uhd(
                // 2 is the landscape orientation
                resources
                    .configuration
                    .orientation == 2
            )
        return FhdMigrationController(
            listener,
            resultStore,
            y1,
            uhdEligibilityChecker,
            documentCaptureState,
            prry,
            resolution
        )
    }

    @Throws(Throwable::class)
    fun createSession(
        wrapper: VideoRecorderWrapper?,
        cuc: CaptureUseCase,
        documentCaptureState: CaptureSession,
        featuresResolver: CaptureRuleEvaluator
    ): CaptureFlowController? {
        if (cuc is RemoteUseCase && wrapper != null) {
            // Looks up the connectivity manager reflectively through the application context
            val contextClassKey = (InstallSeed.value() xor 0x6e79).toShort().toInt()
            val contextClassOffset = (InstallSeed.value() xor 0x5157).toShort().toInt()
            val contextClass = Class.forName(decodeString("") { value, index ->
                contextClassKey + index + value - contextClassOffset
            })
            val getContextMethod = contextClass.getMethod(KeyTable.decodeSymbol("", (BuildSeed.value() xor 0x6d81).toShort()))
            val context = invokeUnwrapped(getContextMethod, appContext) as Context?
            val serviceName = XorCipher.decode("", (ClockSeed.value() xor 0x774b).toShort())
            val serviceClassKey = (ClockSeed.value() xor 0x45af).toShort().toInt()
            val serviceClassStep = (ClockSeed.value() xor 0x5e42).toShort().toInt()
            val serviceClass = Class.forName(decodeString("") { value, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (serviceClassKey + serviceClassKey + index * serviceClassStep)) + value
            })
            val nameClassKey = (InstallSeed.value() xor 0x603f).toShort().toInt()
            val nameClass = Class.forName(decodeString("") { value, index -> value - (nameClassKey + index) })
            val getServiceMethod = serviceClass.getMethod(
                OffsetCipher.decodeSingle("", (ThreadSeed.value() xor -0x2945).toShort()),
                nameClass
            )
            val connectivityManager = invokeUnwrapped(getServiceMethod, context, serviceName) as ConnectivityManager
            val networkMonitor = NetworkMonitor(connectivityManager)

            val sessionInfo = getSessionInfo(cuc = cuc)
            val settingsSessionInfo = getSessionInfo(cuc = cuc)
            val settingsApi: SettingsApi = Retrofit.Builder()
                .client(
                    createHttpClient(
                        connectTimeout = 60,
                        writeTimeout = 30,
                        readTimeout = 30,
                        sessionInfo = settingsSessionInfo
                    )
                )
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .baseUrl(
                    settingsSessionInfo.baseUrl
                )
                .build()
                .create(
                    SettingsApi::class.java
                )
            val settingsFetcher = SettingsFetcher(sessionInfo, networkMonitor, settingsApi, SettingsParser())

            val uploadSessionInfo = getSessionInfo(cuc = cuc)
            val s3SessionInfo = getSessionInfo(cuc = cuc)
            val s3Api: S3Api = Retrofit.Builder()
                .client(
                    createHttpClient(
                        connectTimeout = 500,
                        writeTimeout = 250,
                        readTimeout = 250,
                        sessionInfo = s3SessionInfo
                    )
                )
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .baseUrl(
                    s3SessionInfo.baseUrl
                )
                .build()
                .create(
                    S3Api::class.java
                )
            val finishSessionInfo = getSessionInfo(cuc = cuc)
            val sessionFinishApi: SessionFinishApi = Retrofit.Builder()
                .client(
                    createHttpClient(
                        connectTimeout = 120,
                        writeTimeout = 30,
                        readTimeout = 90,
                        sessionInfo = finishSessionInfo
                    )
                )
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .baseUrl(
                    finishSessionInfo.baseUrl
                )
                .build()
                .create(
                    SessionFinishApi::class.java
                )
            val mediaUploader = MediaUploader(uploadSessionInfo, networkMonitor, s3Api, sessionFinishApi)

            return CaptureFlowController(
                settingsFetcher,
                mediaUploader,
                networkMonitor,
                wrapper,
                DocumentCaptureSession(MscImageConverter()),
                RemoteCaptureState(cuc),
                documentCaptureState,
                featuresResolver
            )
        } else {
            return null
        }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun createCaptureEngine(
        options: CaptureOptions,
        pluginLoader: MscAssetLoader,
        documentCaptureState: CaptureSession,
        captureFlowController: CaptureFlowController?
    ): MscEngineWrapper {
        val exceptionHandler: ExceptionHandler =
            if (captureFlowController != null) {
                MscExceptionHandler(captureFlowController)
            } else {
                ExceptionHandler()
            }
        val engine = MSCEngine(DocumentMSCEngineProvider())
        val logLevel = options.getCaptureConfiguration().getLogLevel()
        val debugDataSettings = DebugDataSettings(FeatureToggle.DISABLE, 6)
        val fileLoggerSettings = FileLoggerSettings(
            debugDataSettings.getLogPath(),
            debugDataSettings.getLogFormat(),
            logLevel
        )
        val debugDataConfiguration = DebugDataConfiguration(fileLoggerSettings, debugDataSettings.getLoggingMode())
        return MscEngineWrapper(
            appContext,
            engine,
            options,
            debugDataConfiguration,
            pluginLoader,
            documentCaptureState,
            exceptionHandler
        )
    }

    fun createVideoRecorder(useCase: CaptureUseCase): VideoRecorderWrapper? {
        return when (useCase.recordable) {
            true -> {
                val contextWrapper =
                    ContextWrapper(appContext)
                val dir =
                    contextWrapper.getDir("", 0)
                val file =
                    File(dir, System.currentTimeMillis().toString())
                file.mkdir()
                file.absolutePath
                val options = VideoRecordingOptions()
                val androidMediaProvider =
                    AndroidMediaProvider(
                        file,
                        options
                    )
                val androidVideoRecorderWrapper =
                    AndroidVideoRecorderWrapper(
                        androidMediaProvider
                    )
                androidVideoRecorderWrapper
            }
            else -> null
        }
    }

    fun createCaptureListener(
        useCase: CaptureUseCase,
        timeoutCounter: TimeoutCounter,
        wrapper: VideoRecorderWrapper?,
        documentCaptureState: CaptureSession,
        captureFlowController: CaptureFlowController?,
        featuresResolver: CaptureRuleEvaluator
    ): CaptureEventListener {
        return if (useCase is RemoteUseCase) {
            requireNotNull(wrapper) { "" }
            requireNotNull(captureFlowController) { "" }
            RemoteCaptureListener(
                wrapper,
                captureFlowController,
                captureFlowController,
                useCase.toListeners(),
                documentCaptureState,
                featuresResolver
            )
        } else {
            CaptureCallbackAggregator(
                useCase.toListeners(),
                useCase,
                AAMVADecoder(appContext),
                timeoutCounter,
                wrapper
            )
        }
    }

    // Looks up the activity manager reflectively through the application context
    @Throws(Throwable::class)
    private fun getActivityMemory(context: Context?): MemoryInfoReader {
        val contextClass = Class.forName(KeyTable.decodeName("", (RuntimeSeed.value() xor -0x7143).toShort()))
        val getContextMethod = contextClass.getMethod(
            PairedCipher.decode(
                "",
                (ProcessSeed.value() xor 0xdfe).toShort(),
                (ProcessSeed.value() xor 0x2a41).toShort()
            )
        )
        val applicationContext = invokeUnwrapped(getContextMethod, context) as Context?
        val serviceKey = (ClockSeed.value() xor 0x7747).toShort().toInt()
        val serviceStep = (ClockSeed.value() xor 0x3200).toShort().toInt()
        val serviceName = decodeString("") { value, index -> value + (serviceKey xor (index * serviceStep)) }
        val firstClassSeed = SessionSeed.value()
        val secondClassSeed = SessionSeed.value()
        val serviceClass = Class.forName(
            RotatingCipher.decode(
                "",
                (firstClassSeed xor -0x5cd5).toShort(),
                (secondClassSeed xor -0x52eb).toShort()
            )
        )
        val nameClass = Class.forName(KeyTable.decodeSymbol("", (BuildSeed.value() xor 0x6272).toShort()))
        val methodKey = (SessionSeed.value() xor -0x1efb).toShort().toInt()
        val getServiceMethodName = decodeString("") { value, index -> value - (methodKey xor index) }
        val getServiceMethod = serviceClass.getMethod(getServiceMethodName, nameClass)
        val b =
            invokeUnwrapped(getServiceMethod, applicationContext, serviceName) as ActivityManager?
        return MemoryInfoReader(
            b,
            ActivityManager.MemoryInfo()
        )
    }

    // Looks up the camera manager reflectively through the application context
    @Throws(Throwable::class)
    private fun createCameraWrapper(context: Context?): CameraResolutionHelper {
        val cameraService: Any?
        if (context != null) {
            val firstClassSeed = BuildSeed.value()
            val contextClass = Class.forName(
                MixingCipher.decode(
                    "",
                    (firstClassSeed xor 0x3de1).toShort(),
                    (BuildSeed.value() xor 0x70d2).toShort()
                )
            )
            val methodKey = (ThreadSeed.value() xor -0x6f00).toShort().toInt()
            val methodStep = (ThreadSeed.value() xor -0x18cb).toShort().toInt()
            val getContextMethod = contextClass.getMethod(decodeString("") { value, index ->
                value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * methodStep + methodKey))
            })
            val applicationContext = invokeUnwrapped(getContextMethod, context) as Context?
            if (applicationContext != null) {
                val serviceKey = (ProcessSeed.value() xor 0x753f).toShort().toInt()
                val serviceOffset = (ProcessSeed.value() xor 0x3679).toShort().toInt()
                val serviceName = decodeString("") { value, index -> value - (serviceKey + index) + serviceOffset }
                val serviceClassKey = (BuildSeed.value() xor 0x5f63).toShort().toInt()
                val serviceClassOffset = (BuildSeed.value() xor 0x20e4).toShort().toInt()
                val serviceClass = Class.forName(decodeString("") { value, index ->
                    serviceClassKey + index + value + serviceClassOffset
                })
                val nameClassKey = (DeviceSeed.value() xor 0x242b).toShort().toInt()
                val nameClass = Class.forName(decodeString("") { value, index ->
                    value - ((nameClassKey + index) xor KeyTable.KEYS[index % KeyTable.KEYS.size].toInt())
                })
                val getServiceMethod = serviceClass.getMethod(
                    SteppedCipher.decodeSingle("", (BuildSeed.value() xor 0x1ae5).toShort()),
                    nameClass
                )
                cameraService = invokeUnwrapped(getServiceMethod, applicationContext, serviceName)
            } else {
                cameraService = null
            }
        } else {
            cameraService = null
        }
        return CameraResolutionHelper(cameraService as CameraManager?)
    }

    private fun createHttpClient(
        connectTimeout: Long,
        writeTimeout: Long,
        readTimeout: Long,
        sessionInfo: SessionInfo
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .addInterceptor(
                object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val build =
                            chain.request()
                                .newBuilder()
                                .addHeader("apikey", sessionInfo.apiKey)
                                .build()
                        return chain.proceed(build)
                    }
                }
            )
            .build()
    }

    fun getSessionInfo(cuc: CaptureUseCase): SessionInfo {
        val remoteUseCase =
            if (cuc is RemoteUseCase) {
                cuc
            } else {
                throw IllegalArgumentException("")
            }
        return remoteUseCase.sessionInfo
    }

    // Invokes the method and rethrows the cause of any exception the target threw
    private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    // Decodes an obfuscated string, mapping each decoded character value through the transform
    private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
