package com.dramevik.biometricsdkuiextensions.scene.face

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.MessageDecoder
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.SeedRandom
import codec.SeedSource
import app.codec.StringDecoder
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.biometricsdkuiextensions.utils.FeedbackDispatcher
import com.dramevik.biometricsdkuiextensions.utils.TimerCountDown
import com.dramevik.biometricsdkuiextensions.utils.verticalposition.DevicePosition
import com.dramevik.biometricsdkuiextensions.utils.verticalposition.DeviceVerticalTiltDetector
import com.dramevik.biometricsdkuiextensions.utils.verticalposition.SoftwareRotationProvider
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Controller that handles scene view display for face capture.
 *
 * */
abstract class FaceCaptureSceneController(
    sceneView: SceneView,
    captureSettings: CaptureSettings
) : SceneController(sceneView as Scene, captureSettings), FaceCaptureController {

    companion object {

        /** Scaling factor for face capture scene is constant. */
        const val DEFAULT_SCALE = 1.0f
    }

    init {
        sceneDrawer = FaceCaptureSceneDrawer(Scale2D(DEFAULT_SCALE, DEFAULT_SCALE), sceneView as Scene)
    }

    private val sceneSettings = captureSettings.sceneSettings as FaceSceneSettings

    private val feedbackDispatcher = FeedbackDispatcher(
        onShowFeedback = sceneView::showFeedback,
        onHideFeedback = sceneView::hideFeedback,
        timeOfShowingFeedback = sceneSettings.feedbackSettings.feedbackDisplayTimeInMillis
    )

    val faceCaptureFeedbackListener: FaceCaptureFeedbackListener = object : FaceCaptureFeedbackListener {
        override fun onCaptureInfo(captureInfo: FaceCaptureInfo) {
            when (captureInfo) {
                FaceCaptureInfo.INFO_DONT_MOVE,
                FaceCaptureInfo.DEVICE_MOVEMENT_ENDED -> feedbackDispatcher.clearFeedback()

                else -> sceneSettings.feedbackSettings.faceFeedbackMapping(captureInfo).run {
                    if (isNotBlank()) {
                        feedbackDispatcher.addFeedback(this)
                    }
                }
            }
        }
    }

    private val deviceVerticalTiltDetector: DeviceVerticalTiltDetector? = createDeviceVerticalTiltDetector(sceneView.context)

    private var delayTimer: TimerCountDown? = null

    open val marginDp: Int = 0

    override fun prepareDrawer(scale: Scale2D) {
        sceneDrawer = FaceCaptureSceneDrawer(scale, sceneView)
    }

    override fun onTracking(trackingPoints: List<FaceTracking>) {
        if (trackingPoints.isNotEmpty()) {
            prepareScene(trackingPoints[0].previewRect, marginDp)
        }
    }

    override fun captureSuccess(onDisplayFinish: () -> Unit) {
        feedbackDispatcher.stop()
        super.captureSuccess(onDisplayFinish)
    }

    override fun captureFailure(onDisplayFinish: () -> Unit) {
        feedbackDispatcher.stop()
        super.captureFailure(onDisplayFinish)
    }

    override fun captureTimeout(onDisplayFinish: () -> Unit) {
        feedbackDispatcher.stop()
        super.captureTimeout(onDisplayFinish)
    }

    fun startFeedbackDispatcher() {
        if (sceneSettings.feedbackSettings.showFeedback) {
            feedbackDispatcher.start()
        } else {
            sceneView.hideFeedback()
        }
    }

    suspend fun checkCaptureDelay() {
        (captureHandler as? IFaceCaptureHandler)?.run {
            val timeToUnlock = timeToUnlock()
            if (sceneSettings.captureDelaySettings.isEnabled && timeToUnlock > 0) {
                startCaptureDelay(timeToUnlock)
            }
        }
    }

    private suspend fun startCaptureDelay(seconds: Long) =
        suspendCoroutine<Unit> { continuation ->
            delayTimer = TimerCountDown(
                time = TimeUnit.SECONDS.toMillis(seconds),
                onFinishListener = {
                    sceneView.hideCaptureDelay()
                    continuation.resume(Unit)
                },
                onTickListener = {
                    sceneView.showCaptureDelay(
                        secondsToUnlock = it,
                        messageRes = sceneSettings.captureDelaySettings.message
                    )
                }
            )
            delayTimer?.start()
        }

    override suspend fun beforePreviewStarted() {
        checkCaptureDelay()
    }

    override suspend fun onPreviewStarted() {
        handleVerticalTilt()
        startFeedbackDispatcher()
    }

    suspend fun handleVerticalTilt() {
        if (sceneSettings.verticalTiltFeedback.enabled) {
            deviceVerticalTiltDetector?.run {
                sceneView.showDeviceVerticalTiltFeedback()
                waitForVerticalPosition(this)
                sceneView.hideDeviceVerticalTiltFeedback()
            }
        }
    }

    private suspend fun waitForVerticalPosition(detector: DeviceVerticalTiltDetector) =
        suspendCoroutine<Unit> {
            detector.start { position ->
                if (position == DevicePosition.VERTICAL) {
                    it.resume(Unit)
                    detector.stop()
                }
            }
        }

    fun showStaticImageSuccess(onDisplayFinish: () -> Unit) {
        showResult(
            resultIcon = sceneSettings.resultSettings.successImageResourceId,
            color = sceneSettings.resultSettings.successImageSolidColor,
            onDisplayFinish = onDisplayFinish
        )
    }

    fun showStaticImageFailure(onDisplayFinish: () -> Unit) {
        showResult(
            resultIcon = sceneSettings.resultSettings.failureImageResourceId,
            color = sceneSettings.resultSettings.failureImageSolidColor,
            onDisplayFinish = onDisplayFinish
        )
    }

    private fun showResult(resultIcon: Int, color: Int, onDisplayFinish: () -> Unit) {
        if (sceneSettings.resultSettings.resultDurationInMillis > 0L) {
            sceneView.showResultIcon(resultIcon, color, onFinish = {
                Handler().postDelayed({
                    sceneView.hideResultIcon()
                    onDisplayFinish()
                }, sceneSettings.resultSettings.resultDurationInMillis)
            })
        } else {
            onDisplayFinish()
        }
    }

    private fun createDeviceVerticalTiltDetector(context: Context): DeviceVerticalTiltDetector? {
        // The names used for the reflective lookup below are stored encoded and decoded at runtime.
        val argumentSeed = (SeedGenerator.seed() xor 9627).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentIndex = 0
        while (argumentCursor.hasNext()) {
            val code = argumentCursor.next()
            val transform = CharTransform.of(code)
            val key = KeyTable.KEYS[argumentIndex % KeyTable.KEYS.size]
            argumentCodes[argumentIndex] =
                transform.encode(transform.decode(code) - ((argumentSeed + argumentIndex) xor key.toInt()))
            argumentIndex++
        }
        val lookupArgument = String(argumentCodes, 0, argumentIndex)

        val classSeed = (SeedProvider.seed() xor 0x1cc9).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            classCodes[classIndex] = transform.encode((classIndex xor classSeed.toInt()) + transform.decode(code))
            classIndex++
        }
        val targetClass = Class.forName(String(classCodes, 0, classIndex))

        val typeSeed = (SeedRandom.seed() xor -13740).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.of(code)
            typeCodes[typeIndex] = transform.encode(transform.decode(code) - (3 * typeSeed + typeIndex))
            typeIndex++
        }
        val argumentType = Class.forName(String(typeCodes, 0, typeIndex))

        val methodSeed = SeedProvider.seed()
        val lookupMethod = targetClass.getMethod(
            StringDecoder.decode("", (methodSeed xor 1529).toShort(), (SeedProvider.seed() xor 0x7498).toShort()),
            argumentType
        )
        val lookupResult = try {
            lookupMethod.isAccessible = true
            lookupMethod.invoke(context, lookupArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (lookupResult == null) {
            throw NullPointerException(
                MessageDecoder.decode("", (SeedSource.seed() xor 0x28ab).toShort(), (SeedSource.seed() xor 11097).toShort())
            )
        }
        val sensorManager = lookupResult as SensorManager
        return if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            val rotationProvider = SoftwareRotationProvider(sensorManager)
            DeviceVerticalTiltDetector(rotationProvider)
        } else {
            null
        }
    }

    override fun stop() {
        delayTimer?.cancel()
        super.stop()
    }
}
