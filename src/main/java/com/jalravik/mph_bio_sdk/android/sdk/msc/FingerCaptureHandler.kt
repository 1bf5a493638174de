/*
 * Drives a finger or thumb capture session on top of MSCEngine. The constructor pushes reference
 * templates, the match threshold and liveness settings into the engine and builds a crossmatching
 * verifier. addCallbacks then registers engine callbacks that collect tracking boxes, per-finger
 * images, a hand image, distance feedback and authentication outcomes. Per-finger images land in
 * imagesMap, and the hand-image callback copies them into images, relabels them by hand and
 * missing fingers, and appends the hand image. A completion callback posted to androidHandler
 * either reports the images (through the crossmatching verifier when one exists) or stops capture
 * and reports an error through notifier, while fingerCaptureState gathers analytics for each
 * attempt. startCapture clears per-attempt state and does nothing unless the preview is running.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dramevik.capturesdk.AnalyticsLogging
import com.dramevik.capturesdk.AuthenticationResultImpl
import com.dramevik.capturesdk.CaptureEvent
import com.dramevik.capturesdk.CaptureRequestBuilder
import com.dramevik.capturesdk.CaptureResultDispatcher
import com.dramevik.capturesdk.CaptureState
import com.dramevik.capturesdk.EventType
import com.dramevik.capturesdk.FingerCaptureData
import com.dramevik.capturesdk.FingerCaptureRetryVerifier
import com.dramevik.capturesdk.FingerLists
import com.dramevik.capturesdk.FingerTemplateDetector
import com.dramevik.capturesdk.HandAmputeeState
import com.dramevik.capturesdk.ImageConverters
import com.dramevik.capturesdk.MSCExceptionFactory
import com.dramevik.capturesdk.MorphoMatcherHandler
import com.dramevik.capturesdk.ProcessImagesTask
import com.dramevik.capturesdk.VerificationStatusListener
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.plugin.core.features.validators.PluginVariant
import com.dramevik.smartsdk.analytics.FingerLivenessInfo
import com.dramevik.smartsdk.analytics.Result
import com.dramevik.smartsdk.analytics.event.FingerCapture
import com.dramevik.smartsdk.analytics.event.FingerCaptureFailure
import com.dramevik.smartsdk.analytics.event.MscFingers
import com.dramevik.smartsdk.capture.FingerCaptureResult
import com.dramevik.smartsdk.capture.FingerLivenessResult
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.dramevik.smartsdk.capture.msc.data.finger.Finger
import com.dramevik.smartsdk.capture.msc.data.finger.Hand
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.BioMatcherSettings
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureDistanceRange
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureDistanceRangeResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureDistanceRangeSuccess
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureDistanceRangeUnavailable
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.BiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FingerTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureAuthenticationListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.FingerCaptureCurrentDistanceListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.FingerCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.CurrentCaptureDistance
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils
import java.io.IOException
import java.util.ArrayList
import java.util.TreeMap
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine

/**
 * Handler responsible for the finger capture process.
 *
 */
open class FingerCaptureHandler : BioCaptureHandler, IFingerCaptureHandler {

    companion object {
        const val TAG: String = "FingerCaptureHandler"
        const val ENABLE_CROSSMATCHING_PARAM_VALUE = 2
        const val DISABLE_AUTO_TORCH_MSC_PARAM_VALUE = 1
        /**
         * Quality score passed with every successful FingerCaptureResult built in the completion
         * callback; per-image quality is read from the engine separately.
         */
        const val DEFAULT_QUALITY_SCORE = 0.0

        /**
         * JSON key read from the engine's camera data string in deviceCalibrated; its boolean
         * value ends up in fingerCaptureState.enabled.
         */
        const val CAMERA_CALIBRATED_FIELD_NAME = "MSCCalibFound"
    }

    /**
     * Optional listeners; each is read only when a posted runnable runs, so a null listener simply
     * receives nothing.
     */
    @JvmField
    var bioCaptureAuthenticationListener: BioCaptureAuthenticationListener? = null
    @JvmField
    var fingerCaptureCurrentDistanceListener: FingerCaptureCurrentDistanceListener? = null
    @JvmField
    var fingerCaptureFeedbackListener: FingerCaptureFeedbackListener? = null
    @JvmField
    var fingerCaptureTrackingListener: FingerCaptureTrackingListener? = null
    /**
     * Accumulates analytics for the current attempt: mode, liveness entries, per-location quality,
     * tracking boxes and attempt numbering. build() snapshots it whenever a success or failure
     * event is logged, and the same builder is handed to the finger verifier in
     * createCrossmatchingHandler.
     */
    @JvmField
    var fingerCaptureState: CaptureRequestBuilder =
        CaptureRequestBuilder()

    /**
     * Listeners appended by setFingerCaptureResultListener; the same list object is given to
     * notifier in the constructor.
     */
    lateinit var resultListeners: MutableList<FingerCaptureResultListener>
    lateinit var notifier: CaptureResultDispatcher
    /**
     * Images delivered on success. Each hand image replaces this list with the index-ordered
     * contents of imagesMap plus that hand image, and the list is emptied after a successful
     * capture is reported.
     */
    lateinit var images: MutableList<MorphoImage>
    /**
     * Tracking boxes gathered by one engine callback and drained by another. Every access locks on
     * the list itself, because the drain runs in a runnable posted to androidHandler.
     */
    lateinit var trakingList: ArrayList<FingerTracking>
    /**
     * Per-finger images keyed by the engine's finger index. The TreeMap keeps its values in
     * ascending index order, so sortedListOfImages returns index 0 first. A repeated index
     * replaces the earlier image, and the map is cleared at each startCapture.
     */
    lateinit var imagesMap: MutableMap<Int, MorphoImage>
    /**
     * Assigned by createCrossmatchingHandler during construction, which throws rather than
     * finishing without it; destroy releases it.
     */
    @JvmField
    var crossmatchingHandler: FingerCaptureRetryVerifier? = null
    /**
     * Holds the selected hand and amputee fingers. Its fingerSelection carries the captured-finger
     * list from the per-finger callback to applyHandAndAmputeeChangesIfNeeded.
     */
    lateinit var handHandler: HandAmputeeState
    /**
     * Copied from the options at the end of the constructor. AUTHENTICATION keeps capture running
     * on some failures, and FINGERS or THUMB choose the relabelling in
     * applyHandAndAmputeeChangesIfNeeded.
     */
    @JvmField
    var bioCaptureMode: BioCaptureMode? = null

    /**
     * @see [BioCaptureHandler.initializeAnalytics]
     */
    override fun initializeAnalytics() {
        // Nothing is logged while analytics logging is disabled; logAnalyticsEvent uses the same
        // guard.
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(
                AnalyticsLogging.InitializationEvent,
                AnalyticsLogging.InitializationData
            )
        }
    }

    /**
     * Restarts capture by stopping and then starting; the crossmatching verifier calls it through
     * FingerCaptureHandlerCallback. Either exception is recorded as TECHNICAL_ISSUE and not
     * rethrown, and no listener is notified.
     */
    fun resetCapture() {
        try {
            internalStopCapture()
            startCapture()
        } catch (mscException: MSCException) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        } catch (videoRecordingAlreadyStartedException: VideoRecordingAlreadyStartedException) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }
    }

    /**
     * A failed stop is recorded as TECHNICAL_ISSUE, but listeners still receive CAPTURE_TIMEOUT
     * with the given info afterwards.
     */
    override fun onCaptureTimeout(biometricInfo: IBiometricInfo) {
        try {
            internalStopCapture()
        } catch (mscException: MSCException) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }
        notifier.notifyCaptureFailure(CaptureError.CAPTURE_TIMEOUT, biometricInfo, Bundle())
    }

    /***
     * Gets the distance range for finger capture.
     * @return [CaptureDistanceRangeResult] the lower and upper distance to perform finger capture, if available
     */
    override fun getCaptureDistanceRange(): CaptureDistanceRangeResult {
        // Reads the same engine parameters that the distance callback uses as its optimal bounds.
        // A negative lower bound or a non-positive upper bound means unavailable. For example,
        // lower 0 with upper 12.5 is returned as a range, while lower 5 with upper 0 is not.
        val lowerDistance =
            MSCEngine.getInstance().GetDoubleParameter(204822)
                .toFloat()
        val higherDistance =
            MSCEngine.getInstance().GetDoubleParameter(204823)
                .toFloat()
        return if (lowerDistance < 0 || higherDistance <= 0) {
            CaptureDistanceRangeUnavailable()
        } else {
            CaptureDistanceRangeSuccess(
                CaptureDistanceRange(lowerDistance, higherDistance)
            )
        }
    }

    /**
     * Twice the configured captureTimeout, in the same unit: 10000 becomes 20000. The 2L keeps the
     * product a Long.
     */
    override fun getFullCaptureTime(): Long {
        return (getCaptureOptions() as IFingerCaptureOptions).captureTimeout * 2L
    }

    /**
     * Adds [BioCaptureAuthenticationListener] notified about authentication results.
     *
     * @param bioCaptureAuthenticationListener result listener.
     */
    override fun setAuthenthicationListener(
        bioCaptureAuthenticationListener: BioCaptureAuthenticationListener
    ) {
        // Replaces any earlier listener. Outcomes from both authentication callbacks go to
        // whichever listener is set when their posted runnable runs.
        this.bioCaptureAuthenticationListener = bioCaptureAuthenticationListener
    }

    /**
     * Adds the listener notified about the capture result or [CaptureError].
     *
     * @param fingerCaptureResultListener result listener.
     */
    override fun setFingerCaptureResultListener(
        fingerCaptureResultListener: FingerCaptureResultListener
    ) {
        // Appends rather than replaces, so several listeners, or the same one twice, can be
        // registered.
        resultListeners.add(fingerCaptureResultListener)
    }

    override fun setFingerCaptureCurrentDistanceListener(
        fingerCaptureCurrentDistanceListener: FingerCaptureCurrentDistanceListener
    ) {
        this.fingerCaptureCurrentDistanceListener = fingerCaptureCurrentDistanceListener
    }

    override fun setFingerCaptureFeedbackListener(
        fingerCaptureFeedbackListener: FingerCaptureFeedbackListener
    ) {
        this.fingerCaptureFeedbackListener = fingerCaptureFeedbackListener
    }

    /**
     * Adds [FingerCaptureTrackingListener] the listener will receive a list of finger positions on camera screen.
     *
     * @param fingerCaptureTrackingListener tracking listener.
     */
    override fun setFingerTrackingListener(fingerCaptureTrackingListener: FingerCaptureTrackingListener) {
        this.fingerCaptureTrackingListener = fingerCaptureTrackingListener
    }

    /**
     * @see [BioCaptureHandler.destroy]
     */
    override fun destroy() {
        // The base class is torn down first, then the verifier. The field keeps its reference, so
        // later code still sees it non-null.
        super.destroy()
        crossmatchingHandler?.destroy()
    }

    /**
     * Throws MSCException when the crossmatching verifier cannot be built. The collections are
     * created first, so that the notifier and the later setup steps find them initialised.
     */
    @Throws(MSCException::class)
    constructor(context: Context, options: IFingerCaptureOptions) : super(
        context,
        options,
        PluginVariant.FINGER
    ) {
        resultListeners = ArrayList()
        // The dispatcher is built from the list created just above, so that list must already
        // exist.
        notifier = CaptureResultDispatcher(resultListeners)
        images = ArrayList()
        trakingList = ArrayList()
        imagesMap = TreeMap<Int, MorphoImage>()
        crossmatchingHandler = null

        // Reference templates and the match threshold are pushed to the engine here, before any
        // capture can start.
        this.setReferences(options.biometricReference)
        this.setThreshold(options.threshold)
        val liveness = options.liveness
        this.handHandler = HandAmputeeState(options.hand, options.amputeeFingers)
        this.holder.setLiveness(liveness)

        // Records mode, liveness type and second-phase use, and passes
        // crossMatchingVerificationThreshold to setTimeoutMs. This runs before
        // createCrossmatchingHandler, so the verifier receives an already configured builder.
        this.fingerCaptureState.setMode(options.bioCaptureMode).putLiveness("type", liveness)
            .enableSecondPhase().setTimeoutMs(options.crossMatchingVerificationThreshold)

        // Remembers which options instance configured this handler, by its hashCode.
        this.captureOptionsIdentifier = options.hashCode()

        this.fingerCaptureState.setDatFiles(datFiles)

        // Any failure here propagates as MSCException and aborts construction.
        this.createCrossmatchingHandler(context, options)
        // Read back from captureSettings cast to IFingerCaptureOptions; the cast throws if the
        // settings are of another type.
        this.bioCaptureMode = (captureSettings as IFingerCaptureOptions).bioCaptureMode
    }

    /**
     * Writes DISABLE_AUTO_TORCH_MSC_PARAM_VALUE to an engine parameter; startCapture calls this
     * just before setTorchAgain.
     */
    private fun disableAutoTorch() {
        mscSetInt32Parameter(
            197381,
            DISABLE_AUTO_TORCH_MSC_PARAM_VALUE
        )
    }

    /**
     * @see [BioCaptureHandler.addCallbacks]
     */
    override fun addCallbacks() {

        // Tracking callback: reads a box and the preview size from the engine and queues them for
        // the drain callback below. It returns early once the handler is finished or destroyed.
        MSCEngine.getInstance()
            .RegisterCallback(270337, object : MSCCallback {
                override fun Callback() {
                    if (isFinishedOrDestroyed) return
                    if (MSCEngine.getInstance() == null) return

                    MSCEngine.getInstance().GetInt32Parameter(197892)

                    val x = MSCEngine.getInstance()
                        .GetInt32Parameter(204802)
                    val y = MSCEngine.getInstance()
                        .GetInt32Parameter(204803)
                    val w = MSCEngine.getInstance()
                        .GetInt32Parameter(204804)
                    val h = MSCEngine.getInstance()
                        .GetInt32Parameter(204805)
                    val eventQuality = MSCEngine.getInstance()
                        .GetInt32Parameter(204806)

                    val preview_w = MSCEngine.getInstance()
                        .GetInt32Parameter(198152)
                    val preview_h = MSCEngine.getInstance()
                        .GetInt32Parameter(198153)

                    // A zero width is treated as no box, so nothing is queued.
                    if (w == 0) return

                    // The engine's x and y are turned into a top-left corner by subtracting half
                    // the size. With x 300 and w 101 this gives 300 - 50 = 250, because integer
                    // division drops the remainder.
                    val finger_x = x - w / 2
                    val finger_y = y - h / 2

                    val fingerTracking =
                        FingerTracking(finger_x, finger_y, w, h, preview_w, preview_h, eventQuality)
                    // Locked because the drain callback copies and clears this list from
                    // androidHandler.
                    synchronized(trakingList) {
                        trakingList.add(fingerTracking)
                    }
                }
            })

        // Drain callback: when a tracking listener is set, it posts a runnable that moves every
        // queued box into a new list and calls the listener outside the lock. While no listener is
        // set, boxes stay queued until the next startCapture clears them.
        MSCEngine.getInstance()
            .RegisterCallback(270338, object : MSCCallback {
                override fun Callback() {
                    if (fingerCaptureTrackingListener != null) {
                        androidHandler.post(object : Runnable {
                            override fun run() {
                                val trackedElements: ArrayList<FingerTracking>
                                synchronized(trakingList) {
                                    // Copy and clear happen under one lock, so a box added
                                    // concurrently lands in this batch or the next and is never
                                    // dropped.
                                    trackedElements = ArrayList(trakingList.size)
                                    trackedElements.addAll(trakingList)
                                    trakingList.clear()
                                }
                                fingerCaptureTrackingListener?.onTracking(trackedElements)
                            }
                        })
                    }
                }
            })

        // Per-finger image callback: maps the engine's finger index to a finger for the selected
        // hand and converts the engine image. It stores the image in imagesMap under that index
        // and, when liveness is on, records the finger's liveness for analytics.
        MSCEngine.getInstance().RegisterCallback(270339, object : MSCCallback {
            override fun Callback() {
                if (isFinishedOrDestroyed) return

                // With no image, nothing is recorded for this event.
                val image = MSCEngine.getInstance().GetImageParameter(197894)
                    ?: return

                val imageBuffer =
                    MSCEngine.getInstance().GetInt32Parameter(204818)

                // Index order is mirrored between hands: on LEFT, index 0 is INDEX and 3 is
                // LITTLE; on RIGHT, 0 is LITTLE and 3 is INDEX. Any index outside 0 to 3 throws
                // IllegalArgumentException.
                val handler = handHandler.fingerSelection
                val capturedFingers = handler.capturedFingers
                val finger = when (handler.hand) {
                    Hand.LEFT -> when (imageBuffer) {
                        0 -> Finger.INDEX
                        1 -> Finger.MIDDLE
                        2 -> Finger.RING
                        3 -> Finger.LITTLE
                        else -> throw IllegalArgumentException("Wrong finger index")
                    }
                    Hand.RIGHT -> when (imageBuffer) {
                        0 -> Finger.LITTLE
                        1 -> Finger.RING
                        2 -> Finger.MIDDLE
                        3 -> Finger.INDEX
                        else -> throw IllegalArgumentException("Wrong finger index")
                    }
                }
                // applyHandAndAmputeeChangesIfNeeded later uses the size of this list to decide
                // how many finger labels to take.
                capturedFingers.add(finger)

                val qualityScore =
                    MSCEngine.getInstance().GetInt32Parameter(197895)
                val biometricLocationInt =
                    MSCEngine.getInstance().GetInt32Parameter(197892)
                // An engine value that cannot be mapped becomes FINGER_UNKNOWN, which
                // ensureUniquenessLocation may later replace.
                val biometricLocation: BiometricLocation = try {
                    BiometricLocation.getBiometricLocationFromMSC(biometricLocationInt)
                } catch (exception: Exception) {
                    BiometricLocation.FINGER_UNKNOWN
                }

                var colorSpace = ImageUtils.getColorSpace(image.colorSpace)
                var rawData: Image?

                try {
                    // Conversion is tried first. If it throws, an empty image with the same size,
                    // stride, resolution and colour space is created, and the engine's raw bytes
                    // are attached unchanged.
                    rawData = ImageUtils.RAWToRAW(
                        image.data.data,
                        image.colorSpace,
                        image.width,
                        image.height,
                        image.stride,
                        image.resolutionDPI
                    )
                } catch (exception: Exception) {
                    rawData = ImageConverters.createImage(
                        colorSpace,
                        image.width,
                        image.height,
                        image.stride,
                        image.resolutionDPI
                    )
                    rawData.buffer = image.data.data
                }

                if (rawData == null) {
                    return
                }

                val extractedImg = MorphoImage(
                    biometricLocation,
                    BiometricModality.FRICTION_RIDGE,
                    rawData
                )
                extractedImg.imageQuality = qualityScore
                // Keyed by engine index, so a second image with the same index replaces the first,
                // and ordering follows the index, not the order of arrival.
                imagesMap[imageBuffer] = extractedImg

                // Per-finger liveness is stored under the image's location name; the completion
                // callback stores the overall verdict under global.
                if (livenessEnabled()) {
                    val livenessResultInt = MSCEngine.getInstance().GetInt32Parameter(
                        204812
                    )
                    val livenessResult = FingerLivenessResult.fromCode(livenessResultInt)
                    // liveness info
                    val finalResult = livenessResult.toAnalyticsStatus()

                    fingerCaptureState.putLiveness(extractedImg.biometricLocation.name, FingerLivenessInfo(finalResult))
                }
            }
        })

        // Completion callback: all of its work runs in a runnable posted to androidHandler, so the
        // finished-or-destroyed check happens there rather than when the engine fires.
        MSCEngine.getInstance().RegisterCallback(270341, object : MSCCallback {
            override fun Callback() {
                androidHandler.post(object : Runnable {
                    override fun run() {
                        if (isFinishedOrDestroyed) return

                        // Stopping the counter first makes the elapsed time final before it is
                        // stored in the builder.
                        this@FingerCaptureHandler.durationCounter.stop()
                        fingerCaptureState.startTime = this@FingerCaptureHandler.durationCounter.elapsedTime()

                        // Stays UNCHECKED without liveness, and livenessPassed then treats it as
                        // passing.
                        var livenessResult = FingerLivenessResult.UNCHECKED

                        if (livenessEnabled()) {
                            livenessResult = FingerLivenessResult.fromCode(
                                mscGetIntParameter(204813)
                            )
                            val livenessInformation = FingerLivenessInfo(livenessResult.toAnalyticsStatus())
                            fingerCaptureState.putLiveness("global", livenessInformation)
                        }

                        // Passes the images to the data collector, together with whether saving
                        // captured images is enabled in its debug settings.
                        dataCollector.runIfRecording(
                            dataCollector.settings.saveCapturedImages == DebugOption.ENABLED,
                            ProcessImagesTask(dataCollector, images)
                        )
                        // Quality per location is written into the builder before success or
                        // failure is logged, so both events carry it.
                        prepareSegmentationQualityAnalyticsData(images)

                        // Success needs at least one image and, when liveness is on, a LIVE
                        // result. For example, two finger images with liveness off succeed even
                        // though the result is UNCHECKED.
                        if (imagesNotEmpty() && livenessPassed(livenessResult)) {
                            onFingersCaptured(FingerCaptureResult(livenessResult, DEFAULT_QUALITY_SCORE))
                            return
                        }

                        if (bioCaptureMode == BioCaptureMode.AUTHENTICATION) {
                            // This way we avoid to stop capture on finger authentication
                            return
                        }

                        // Outside AUTHENTICATION mode, capture is stopped and the state set to
                        // FINISHED before the failure is reported; a failed stop is only printed.
                        try {
                            internalStopCapture()
                        } catch (e: MSCException) {
                            e.printStackTrace()
                        }

                        captureState = CaptureState.FINISHED

                        var captureError = CaptureError.CAPTURE_TIMEOUT

                        // With no images the error is BAD_CAPTURE_FINGERS. With images present,
                        // reaching this point means liveness was on and not LIVE, which gives
                        // LIVENESS_CHECK.
                        if (noImages()) {
                            captureError = CaptureError.BAD_CAPTURE_FINGERS
                        }
                        else if (imagesNotEmpty() && livenessEnabled()
                            && livenessResult != FingerLivenessResult.LIVE) {
                            captureError = CaptureError.LIVENESS_CHECK
                        }

                        // onFailure logs the failure, attempts another stop and notifies listeners
                        // with FINGER_UNKNOWN as the location.
                        onFailure(captureError, BiometricLocation.FINGER_UNKNOWN)
                    }
                })
            }
        })

        // Hand image callback: converts the engine's hand image, relabels the collected finger
        // images for the selected hand and appends the hand image, then records finger boxes and
        // calibration for analytics. Problems end in BAD_CAPTURE_HAND, except a missing image in
        // AUTHENTICATION mode, which is ignored.
        MSCEngine.getInstance().RegisterCallback(270340, object : MSCCallback {
            override fun Callback() {
                if (isFinishedOrDestroyed) return

                val biometricInt = MSCEngine.getInstance()
                    .GetInt32Parameter(197892)
                val image = MSCEngine.getInstance().GetImageParameter(197894)
                val qualityScore = MSCEngine.getInstance().GetInt32Parameter(
                    197895
                )

                // If an image has not been obtained capture wil be stopped
                if (image == null) {
                    if (bioCaptureMode == BioCaptureMode.AUTHENTICATION) {
                        // This way we avoid to stop capture on finger authentication
                        return
                    }
                    // Stopping and reporting happen together on androidHandler. The location falls
                    // back to HAND_UNKNOWN when the engine value cannot be mapped.
                    androidHandler.post(object : Runnable {
                        override fun run() {
                            try {
                                internalStopCapture()
                            } catch (e: MSCException) {
                                e.printStackTrace()
                            }

                            val biometricLocation: BiometricLocation = try {
                                BiometricLocation.getBiometricLocationFromMSC(biometricInt)
                            } catch (exception: Exception) {
                                BiometricLocation.HAND_UNKNOWN
                            }

                            onFailure(CaptureError.BAD_CAPTURE_HAND, biometricLocation)
                        }
                    })
                    return
                }

                var colorSpace = ImageUtils.getColorSpace(image.colorSpace)

                var rawData: Image? = null

                try {
                    // Same conversion and fallback as in the per-finger callback.
                    rawData = ImageUtils.RAWToRAW(
                        image.data.data,
                        image.colorSpace,
                        image.width,
                        image.height,
                        image.stride,
                        image.resolutionDPI
                    )
                } catch (exception: Exception) {
                    rawData = ImageConverters.createImage(
                        colorSpace,
                        image.width,
                        image.height,
                        image.stride,
                        image.resolutionDPI
                    )
                    rawData.buffer = image.data.data
                }

                val biometricLocation: BiometricLocation = try {
                    BiometricLocation.getBiometricLocationFromMSC(biometricInt)
                } catch (exception: Exception) {
                    BiometricLocation.HAND_UNKNOWN
                }

                val morphoImage =
                    MorphoImage(biometricLocation, BiometricModality.FRICTION_RIDGE, rawData)
                morphoImage.imageQuality = qualityScore

                // This will perform handling of hand image location, including error on unimatching one
                try {
                    applyHandAndAmputeeChangesIfNeeded(morphoImage)
                    addFingersAnalyticsToCaptureState()
                } catch (e: IllegalArgumentException) {
                    try {
                        internalStopCapture()
                    }
                    catch (e: MSCException) {
                        e.printStackTrace()
                    }

                    androidHandler.post(object : Runnable {
                        override fun run() {
                            onFailure(CaptureError.BAD_CAPTURE_HAND, biometricLocation)
                        }
                    })
                    return
                }
            }
        })

        MSCEngine.getInstance().RegisterCallback(270342, object : MSCCallback {
            // Authentication phase success
            override fun Callback() {
                if (isFinishedOrDestroyed) return

                // The engine's matched finger index is widened to Long for the result; the
                // listener call is posted to androidHandler.
                val fingerIndex = MSCEngine.getInstance()
                    .GetInt32Parameter(197897)
                val authenticationResult: IAuthenticationResult =
                    AuthenticationResultImpl(
                        fingerIndex.toLong(),
                        AuthenticationStatus.SUCCESS
                    )

                androidHandler.post(object : Runnable {
                    override fun run() {
                        bioCaptureAuthenticationListener?.onAuthenticationResult(authenticationResult)
                    }

                })
            }
        })

        // Failure counterpart of the callback above: it reads the same finger index and reports
        // FAILURE status.
        MSCEngine.getInstance().RegisterCallback(270343, object : MSCCallback {
            override fun Callback() {
                if (isFinishedOrDestroyed) return

                val fingerIndex = MSCEngine.getInstance()
                    .GetInt32Parameter(197897)
                val authenticationResult: IAuthenticationResult =
                    AuthenticationResultImpl(
                        fingerIndex.toLong(),
                        AuthenticationStatus.FAILURE
                    )
                androidHandler.post(object : Runnable {
                    override fun run() {
                        bioCaptureAuthenticationListener?.onAuthenticationResult(authenticationResult)
                    }
                })
            }
        })

        // Distance callback: reads the current distance and both optimal bounds together. On
        // androidHandler it then reports the raw distance and a TOO_CLOSE, TOO_FAR or OPTIMAL
        // hint.
        MSCEngine.getInstance().RegisterCallback(270344, object : MSCCallback {
            override fun Callback() {
                if (isFinishedOrDestroyed) return
                if (MSCEngine.getInstance() == null) return

                // Getting necessary data from engine
                val currentCaptureDistance = MSCEngine.getInstance()
                    .GetDoubleParameter(204821).toFloat()
                val minOptimalCaptureDistance =
                    MSCEngine.getInstance().GetDoubleParameter(204822)
                        .toFloat()
                val maxOptimalCaptureDistance =
                    MSCEngine.getInstance().GetDoubleParameter(204823)
                        .toFloat()

                androidHandler.post(object : Runnable {
                    override fun run() {
                        fingerCaptureCurrentDistanceListener?.onCurrentCaptureDistance(
                            CurrentCaptureDistance(
                                currentCaptureDistance
                            )
                        )
                        // Both bounds count as optimal. With bounds 10 and 20, a distance of 9.9
                        // is TOO_CLOSE, 20 is OPTIMAL and 20.1 is TOO_FAR.
                        val captureInfo = when {
                            currentCaptureDistance < minOptimalCaptureDistance -> {
                                FingerCaptureInfo.TOO_CLOSE
                            }
                            currentCaptureDistance > maxOptimalCaptureDistance -> {
                                FingerCaptureInfo.TOO_FAR
                            }
                            else -> {
                                FingerCaptureInfo.OPTIMAL
                            }
                        }
                        fingerCaptureFeedbackListener?.onCaptureInfo(captureInfo)
                    }
                })
            }
        })
    }

    /**
     * Runs for every hand image. It rebuilds images from imagesMap in index order and labels them
     * for the mode, then labels the given hand image HAND_LEFT or HAND_RIGHT and appends it last,
     * so finger images come before the hand image.
     */
    private fun applyHandAndAmputeeChangesIfNeeded(image: MorphoImage) {
        // Reassigning here drops any hand image appended by an earlier call.
        images = sortedListOfImages()
        when (bioCaptureMode) {
            BioCaptureMode.FINGERS -> {
                val fingerHandler = handHandler.fingerSelection
                val possibleFingers = when (fingerHandler.hand) {
                    Hand.LEFT -> FingerLists.ASCENDING_FINGERS
                    Hand.RIGHT -> FingerLists.DESCENDING_FINGERS
                }
                // Labels come from the hand's ordered finger list minus the missing fingers, cut
                // to the number of captured fingers. For example, with one finger missing and
                // three captured, the three remaining fingers are used in list order.
                val fingers =
                    possibleFingers.minus(fingerHandler.amputeeFingers.getMissingFingers())
                        .take(fingerHandler.capturedFingers.size)

                // Cleared after its size is used, so the next hand image counts only fingers
                // captured after this one.
                fingerHandler.capturedFingers.clear()

                // More images than labels throws, and the caller turns that into BAD_CAPTURE_HAND;
                // with fewer images, the trailing labels are simply unused.
                if (images.size > fingers.size) {
                    throw IllegalArgumentException("Images count is not equal to registered fingers count.")
                }

                // Image i, in index order, gets the location of fingers[i].
                images.forEachIndexed { index, morphoImage ->
                    val finger = fingers[index]
                    morphoImage.biometricLocation = when (handHandler.hand) {
                        Hand.LEFT -> when (finger) {
                            Finger.INDEX -> BiometricLocation.FINGER_LEFT_INDEX
                            Finger.RING -> BiometricLocation.FINGER_LEFT_RING
                            Finger.MIDDLE -> BiometricLocation.FINGER_LEFT_MIDDLE
                            Finger.LITTLE -> BiometricLocation.FINGER_LEFT_LITTLE
                        }
                        Hand.RIGHT -> when (finger) {
                            Finger.INDEX -> BiometricLocation.FINGER_RIGHT_INDEX
                            Finger.RING -> BiometricLocation.FINGER_RIGHT_RING
                            Finger.MIDDLE -> BiometricLocation.FINGER_RIGHT_MIDDLE
                            Finger.LITTLE -> BiometricLocation.FINGER_RIGHT_LITTLE
                        }
                    }
                }
            }
            BioCaptureMode.THUMB -> {
                // A single image becomes the thumb of the selected hand; zero or several images
                // are all set to FINGER_UNKNOWN.
                if(images.size == 1){
                    images.last().biometricLocation = when (handHandler.hand) {
                        Hand.LEFT -> BiometricLocation.FINGER_LEFT_THUMB
                        Hand.RIGHT -> BiometricLocation.FINGER_RIGHT_THUMB
                    }
                }
                else{
                    images.forEach { it.biometricLocation = BiometricLocation.FINGER_UNKNOWN }
                }
            }
            else -> {}
        }
        image.biometricLocation = when (handHandler.hand) {
            Hand.LEFT -> BiometricLocation.HAND_LEFT
            Hand.RIGHT -> BiometricLocation.HAND_RIGHT
        }
        images.add(image)
    }

    /**
     * Passes when liveness is off, or when it is on and the result is LIVE.
     */
    private fun livenessPassed(result: FingerLivenessResult): Boolean {
        return !livenessEnabled() || isAlive(result)
    }

    private fun livenessEnabled(): Boolean {
        return (this.captureSettings as IFingerCaptureOptions).liveness != FingerLiveness.NO_LIVENESS
    }

    private fun isAlive(livenessResult: FingerLivenessResult): Boolean {
        return livenessEnabled() && livenessResult === FingerLivenessResult.LIVE
    }

    private fun noImages(): Boolean {
        return images.size == 0
    }

    private fun imagesNotEmpty(): Boolean {
        return images.size > 0
    }

    /**
     * Used by onFailure to describe the failing location; the modality is always friction ridge.
     */
    private fun makeBiometricInfo(requested: BiometricLocation?): BiometricInfo {
        val info = BiometricInfo()
        info.setBiometricLocation(requested)
        info.setBiometricModality(BiometricModality.FRICTION_RIDGE)
        return info
    }

    /**
     * Turns the torch on only when liveness is configured; with NO_LIVENESS the torch is not
     * touched here.
     */
    private fun setTorchAgain() {
        if ((getCaptureOptions() as IFingerCaptureOptions).liveness != FingerLiveness.NO_LIVENESS) {
            setTorch(Torch.ON)
        }
    }

    /**
     * For each reference template, pushes its buffer and location to the engine and then triggers
     * an engine event. A failing template is printed and skipped. A null reference or a null
     * template list pushes nothing.
     */
    private fun setReferences(statements: IBiometricReference?) {
        if (statements != null) {
            if (statements.templates != null) {
                for (template in statements.templates) {
                    try {
                        mscSetBufferParameter(
                            204801,
                            RTBuffer(template.buffer, template.buffer.size)
                        )
                        mscSetInt32Parameter(
                            197892,
                            BiometricLocation.getMSCBiometricLocation(template.biometricLocation)
                        )
                        mscTriggerEvent(327685)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * toInt keeps only the low 32 bits, so a threshold above Int.MAX_VALUE wraps to a different
     * value.
     */
    private fun setThreshold(threshold: Long) {
        this.mscSetInt32Parameter(
            197907,
            threshold.toInt()
        )
    }

    /**
     * Logs the failure first, which also advances the attempt counters, then stops capture and
     * notifies listeners. A failed stop only adds a TECHNICAL_ISSUE record, and the notification
     * still happens.
     */
    fun onFailure(code: CaptureError, requested: BiometricLocation) {
        saveCaptureFailureEvent(code)
        try {
            internalStopCapture()
        } catch (e: MSCException) {
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }

        notifier.notifyCaptureFailure(code, makeBiometricInfo(requested), Bundle())
    }

    /**
     * Images that share a location name overwrite each other's entry, so the last one wins.
     */
    private fun prepareSegmentationQualityAnalyticsData(morphoImages: List<MorphoImage>) {
        for (morphoImage in morphoImages) {
            fingerCaptureState.attributes[morphoImage.biometricLocation.name] = morphoImage.imageQuality
        }
    }

    /**
     * Unknown finger locations are filled first, so that both the verifier and the listeners see
     * distinct labels where possible. With a verifier present, the outcome arrives later through
     * FingerCaptureHandlerCallback; otherwise capture stops here, listeners are notified and
     * success is logged.
     */
    private fun onFingersCaptured(fingerCaptureResult: FingerCaptureResult) {
        ensureUniquenessLocation(images)
        if (crossmatchingHandler != null) {
            // notify crossmatching handler about capture process ended with success
            crossmatchingHandler!!.captureResult(images, fingerCaptureResult)
        } else {
            try {
                internalStopCapture()
            } catch (e: MSCException) {
                saveCaptureError(CaptureError.TECHNICAL_ISSUE)
            }
            notifier.notifyCaptureSuccess(images, fingerCaptureResult)
            saveCaptureSuccessEvent()
        }
        // Emptied on both paths, so a later report starts from fresh images.
        images.clear()
    }

    /**
     * Success updates and then resets the attempt state; the failure path below only updates it.
     */
    private fun saveCaptureSuccessEvent() {
        updateCaptureAttempts()
        resetAttemptState()

        val requestData = fingerCaptureState.build()
        logAnalyticsEvent(createCaptureEvent(Result.SUCCESS, CaptureError.NO_INFO, requestData))
    }

    private fun saveCaptureFailureEvent(code: CaptureError) {
        updateCaptureAttempts()
        val requestData = fingerCaptureState.build()
        logAnalyticsEvent(createCaptureEvent(Result.FAILURE, code, requestData))
    }

    /**
     * Both payloads take the same fields from the builder snapshot, and the failure payload adds
     * the error code. The capture count is the number of location-to-quality entries.
     */
    private fun createCaptureEvent(
        result: Result,
        captureError: CaptureError,
        requestData: FingerCaptureData
    ): CaptureEvent {
        val payload: Any = when (result) {
            Result.SUCCESS -> FingerCapture(
                requestData.mode,
                requestData.locationToQuality.size,
                result,
                requestData.captureDuration,
                requestData.locationToQuality,
                EventType.CAPTURE,
                requestData.livenessInfoMapping,
                requestData.attemptGroupUuid,
                requestData.attemptNumber,
                requestData.maxNumberOfCaptures,
                requestData.datFiles,
                requestData.fingerTrackingBoxes,
                requestData.deviceCalibrated
            )
            Result.FAILURE -> FingerCaptureFailure(
                requestData.mode,
                captureError,
                requestData.locationToQuality.size,
                result,
                requestData.captureDuration,
                requestData.locationToQuality,
                EventType.CAPTURE,
                requestData.livenessInfoMapping,
                requestData.attemptGroupUuid,
                requestData.attemptNumber,
                requestData.maxNumberOfCaptures,
                requestData.datFiles,
                requestData.fingerTrackingBoxes,
                requestData.deviceCalibrated
            )
            else -> ""
        }
        return CaptureEvent(EventType.CAPTURE, payload)
    }

    private fun logAnalyticsEvent(event: CaptureEvent) {
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(event.eventType.eventName, event.data)
        }
    }

    /**
     * Gives each FINGER_UNKNOWN image a finger location that no other image uses, taken from the
     * eight non-thumb locations in the order listed. For example, LEFT_INDEX, UNKNOWN, UNKNOWN
     * become LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE. Once all eight are used, further unknown images
     * stay unknown, and duplicates among known locations are left as they are.
     */
    fun ensureUniquenessLocation(morphoImages: List<MorphoImage>) {
        val imagesToBeReplaced = ArrayList<BiometricLocation>()
        val replacementBiometricLocations = ArrayList<BiometricLocation>()
        val allowedBiometricLocations = ArrayList<BiometricLocation>()
        allowedBiometricLocations.add(BiometricLocation.FINGER_LEFT_INDEX)
        allowedBiometricLocations.add(BiometricLocation.FINGER_LEFT_LITTLE)
        allowedBiometricLocations.add(BiometricLocation.FINGER_LEFT_MIDDLE)
        allowedBiometricLocations.add(BiometricLocation.FINGER_LEFT_RING)
        allowedBiometricLocations.add(BiometricLocation.FINGER_RIGHT_INDEX)
        allowedBiometricLocations.add(BiometricLocation.FINGER_RIGHT_LITTLE)
        allowedBiometricLocations.add(BiometricLocation.FINGER_RIGHT_MIDDLE)
        allowedBiometricLocations.add(BiometricLocation.FINGER_RIGHT_RING)

        for (image in morphoImages) {
            replacementBiometricLocations.add(image.biometricLocation)
        }

        // imagesToBeReplaced ends up holding the allowed locations that no image uses yet, in the
        // order listed above.
        for (biometricLocation in allowedBiometricLocations) {
            if (!replacementBiometricLocations.contains(biometricLocation)) {
                imagesToBeReplaced.add(biometricLocation)
            }
        }

        for (image in morphoImages) {
            if (image.biometricLocation == BiometricLocation.FINGER_UNKNOWN &&
                imagesToBeReplaced.size > 0
            ) {
                val replacement = imagesToBeReplaced[0]
                image.biometricLocation = replacement
                imagesToBeReplaced.removeAt(0)
            }
        }
    }

    override fun startPreview(previewStatusListener: PreviewStatusListener) {
        super.startPreview(previewStatusListener)
    }

    /**
     * Does nothing while the preview is not running. Otherwise it disables auto torch, sets the
     * torch again for liveness, and clears the previous attempt's tracking boxes and per-finger
     * images before the base class starts capture.
     */
    override fun startCapture() {
        if (isPreviewRunning) {
            disableAutoTorch()

            // turn on torch every time before capture starts only when there is liveness check
            setTorchAgain()

            synchronized(trakingList) {
                trakingList.clear()
            }
            imagesMap.clear()

            super.startCapture()
        }
    }

    /**
     * Builds a template detector around a matcher and the shared fingerCaptureState, and wraps it
     * in a retry verifier that reports to FingerCaptureHandlerCallback. IOException,
     * IllegalStateException and any other exception each become an MSCException with its own code;
     * the general catch comes last so the two specific ones are reached.
     */
    private fun createCrossmatchingHandler(context: Context, options: IFingerCaptureOptions) {
        try {
            val fingerVerifier = FingerTemplateDetector(
                options.crossMatchingVerificationThreshold,
                MorphoMatcherHandler(
                    context,
                    BioMatcherSettings()
                ), fingerCaptureState
            )
            crossmatchingHandler =
                FingerCaptureRetryVerifier(
                    fingerVerifier,
                    prepareVerificationStatusListenerListener()
                )
        } catch (e: IOException) {
            throw MSCExceptionFactory.fromErrorCode(-6)
        } catch (e: IllegalStateException) {
            throw MSCExceptionFactory.fromErrorCode(-4)
        } catch (e: Exception) {
            throw MSCExceptionFactory.fromErrorCode(-14)
        }
    }

    private fun prepareVerificationStatusListenerListener(): VerificationStatusListener {
        return FingerCaptureHandlerCallback(this)
    }

    /**
     * Receives the crossmatching verifier's outcome and hands it to the owner on the main thread.
     */
    class FingerCaptureHandlerCallback(@JvmField val owner: FingerCaptureHandler) : VerificationStatusListener {
        /**
         * Hands the verified images to a task posted on the owner's androidHandler.
         */
        override fun onCaptureSuccess(images: List<MorphoImage>, captureResult: FingerCaptureResult) {
            owner.androidHandler.post(FingerStopAndNotifyTask(this, images, captureResult))
        }

        /**
         * Failure is also posted to the owner's androidHandler rather than handled on the
         * verifier's calling thread.
         */
        override fun onCaptureFailure() {
            owner.androidHandler.post(FingerFailureTask(this))
        }

        /**
         * Attempt counting and restarts are forwarded straight to the owner, without posting.
         */
        override fun updateCaptureAttempts() = owner.updateCaptureAttempts()

        override fun resetCapture() = owner.resetCapture()
    }

    /**
     * A copy of the imagesMap values in ascending key order; changing the returned list does not
     * touch the map.
     */
    private fun sortedListOfImages(): MutableList<MorphoImage> {
        return ArrayList(imagesMap.values)
    }

    /**
     * Advances the shared attempt state, then copies the current session's attemptGroupUuid into
     * label and its attemptNumber into flags.
     */
    fun updateCaptureAttempts() {
        updateAttemptState()
        fingerCaptureState.label = BioCaptureHandler.attemptsState.currentSession.attemptGroupUuid
        fingerCaptureState.flags = BioCaptureHandler.attemptsState.currentSession.attemptNumber
    }

    /**
     * A null engine string means not calibrated. Otherwise the string is parsed as a JSON object
     * and the boolean under CAMERA_CALIBRATED_FIELD_NAME is returned.
     */
    private fun deviceCalibrated(): Boolean {
        val cameraData =
            MSCEngine.getInstance().GetStringParameter(197382)
                ?: return false
        val succeedCalibrationFile =
            JsonParser.parseString(cameraData).asJsonObject.get(
                CAMERA_CALIBRATED_FIELD_NAME
            ).asBoolean
        return succeedCalibrationFile
    }

    /**
     * Parses the engine's finger metadata JSON into MscFingers, then stores the calibration flag
     * and the derived finger boxes in the builder; the hand image callback calls this after
     * relabelling.
     */
    private fun addFingersAnalyticsToCaptureState() {
        val msc_metadata_fingers_str = MSCEngine.getInstance().GetStringParameter(
            204825
        )
        val mscFingers = Gson().fromJson(msc_metadata_fingers_str, MscFingers::class.java)
        fingerCaptureState.enabled = deviceCalibrated()
        fingerCaptureState.fingerBoxes = mscFingers.toFingerBoxes()
    }
}
