package com.jalravik.mph_bio_sdk.android.sdk.msc

import android.content.Context
import android.os.Bundle
import com.dramevik.capturesdk.AnalyticsLogging
import com.dramevik.capturesdk.Base64Decoder
import com.dramevik.capturesdk.CaptureDelayManager
import com.dramevik.capturesdk.FaceCaptureListeners
import com.dramevik.capturesdk.FaceVideoPassiveConfig
import com.dramevik.plugin.core.features.validators.PluginVariant
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.Metadata
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.mscengine.MSCEngine

/**
 * Handler responsible for the face capture process: holds the face listeners and the capture
 * delay state on top of the engine session of [BioCaptureHandler].
 */
open class FaceCaptureHandler @Throws(MSCException::class) constructor(
    context: Context,
    options: IFaceCaptureOptions,
    strictDocAreaMode: Boolean
) : BioCaptureHandler(context, options, PluginVariant.FACE, strictDocAreaMode), IFaceCaptureHandler {

    @Throws(MSCException::class)
    constructor(context: Context, options: IFaceCaptureOptions) : this(context, options, false)

    private val delayManager = CaptureDelayManager(context).apply {
        setMaxAttempts(options.maxCapturesBeforeDelay)
        options.timeCaptureDelayArray?.let { setCaptureDelays(it) }
    }
    private val resultListeners: MutableList<FaceCaptureResultListener> = ArrayList()
    private val notifier = FaceCaptureListeners(resultListeners)

    @JvmField
    var faceCaptureTrackingListener: FaceCaptureTrackingListener? = null
    @JvmField
    var faceCaptureFeedbackListener: FaceCaptureFeedbackListener? = null
    @JvmField
    val faceVideoPassiveConfig = FaceVideoPassiveConfig()

    override fun captureAttemptsLeft(): Int = delayManager.getRemainingAttempts()

    override fun timeToUnlock(): Long = delayManager.getRemainingDelay()

    override fun setFaceCaptureResultListener(faceCaptureResultListener: FaceCaptureResultListener?) {
        resultListeners.clear()
        faceCaptureResultListener?.let { resultListeners.add(it) }
    }

    override fun setFaceTrackingListener(faceCaptureTrackingListener: FaceCaptureTrackingListener?) {
        this.faceCaptureTrackingListener = faceCaptureTrackingListener
    }

    override fun setFaceCaptureFeedbackListener(faceCaptureFeedbackListener: FaceCaptureFeedbackListener?) {
        this.faceCaptureFeedbackListener = faceCaptureFeedbackListener
    }

    fun setFaceVideoPassiveListener(faceVideoPassiveListener: FaceVideoPassiveListener?) {
        faceVideoPassiveConfig.listener = faceVideoPassiveListener
    }

    override fun setVideoRecordingReadyForGenerationListener(
        videoRecordingReadyListener: VideoRecordingReadyForGenerationListener?
    ) {
        this.videoRecordingReadyForGenerationListener = videoRecordingReadyListener
    }

    /**
     * Registers the engine events of the face capture: a face move reports the tracked box, a
     * colour image capture stops the capture and hands the face image to the result listeners.
     */
    override fun addCallbacks() {
        MSCEngine.getInstance().RegisterCallback(274437, object : MSCCallback {
            override fun Callback() {
                if (isFinishedOrDestroyed) return
                val engine = MSCEngine.getInstance()
                val tracking = FaceTracking(
                    engine.GetDoubleParameter(208898).toInt(),
                    engine.GetDoubleParameter(208899).toInt(),
                    engine.GetDoubleParameter(208900).toInt(),
                    engine.GetDoubleParameter(208901).toInt(),
                    engine.GetInt32Parameter(198152),
                    engine.GetInt32Parameter(198153)
                )
                androidHandler.post { faceCaptureTrackingListener?.onTracking(listOf(tracking)) }
            }
        })

        MSCEngine.getInstance().RegisterCallback(274434, object : MSCCallback {
            override fun Callback() {
                if (isFinishedOrDestroyed) return
                val engine = MSCEngine.getInstance()
                val rtImage = engine.GetImageParameter(197894) ?: return
                val metadata = engine.GetBufferParameter(208949)?.data ?: ByteArray(0)
                val image = FaceImage(
                    BiometricLocation.FACE_FRONTAL,
                    BiometricModality.FACE,
                    rtImage.data.data,
                    rtImage.stride,
                    rtImage.width,
                    rtImage.height,
                    ImageUtils.getColorSpace(rtImage.colorSpace),
                    rtImage.resolutionDPI,
                    Metadata(metadata, Base64Decoder())
                )
                androidHandler.post {
                    try {
                        internalStopCapture()
                    } catch (mscException: MSCException) {
                        saveCaptureError(CaptureError.TECHNICAL_ISSUE)
                    }
                    delayManager.recordEvent("S")
                    resultListeners.forEach { it.onCaptureSuccess(image) }
                }
            }
        })
    }

    /**
     * @see [BioCaptureHandler.initializeAnalytics]
     */
    override fun initializeAnalytics() {
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(
                AnalyticsLogging.InitializationEvent,
                AnalyticsLogging.InitializationData
            )
        }
    }

    /**
     * The failure is still reported as CAPTURE_TIMEOUT even when stopping the capture fails.
     */
    override fun onCaptureTimeout(biometricInfo: IBiometricInfo) {
        try {
            internalStopCapture()
        } catch (mscException: MSCException) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }
        delayManager.recordEvent("F")
        notifier.notifyCaptureFailure(CaptureError.CAPTURE_TIMEOUT, biometricInfo, Bundle())
    }
}
