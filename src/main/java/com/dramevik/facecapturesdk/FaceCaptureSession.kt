/*
 * Runs one remote face-capture session from start to reported result. start() fetches liveness
 * parameters, initialises a remote session with encrypted device data, configures the capture
 * engine, and runs it. The engine then calls back through onResult, onError or onCancel; each
 * marks the session finished, stops frame collection, sends a ResultReport through processFrame
 * and relays the outcome to callbackAggregator. The shared state field decides which calls are
 * still accepted. The stopped flag stops a late result from being handled after cleanup has
 * started.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.Camera
import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.capture.face.api.model.FaceImage
import com.dramevik.capture.face.api.model.Liveness
import com.dramevik.capture.face.api.remote.model.StepInfo
import com.dramevik.common.capturesdk.core.engine.configuration.EngineConfiguration
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordSuccess
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaceCaptureSession(
    private val mscWrapper: CaptureController,
    private val webBioService: FrameProcessor,
    private val s3Service: RemoteUploader,
    private val networkController: StartStopController,
    private val uiManager: UiManager,
    private val deviceID: DeviceIdentity,
    private val metaDataCrypto: MetaDataEncryptor,
    private val callbackAggregator: CaptureCallback,
    private val videoRecorder: VideoRecorderWrapper,
    private val camera: Camera,
    private val resourceHandler: VideoCaptureData,
    dispatcher: CoroutineDispatcher
) : CaptureListener, CaptureFlow {

    /**
     * captureJob covers parameter fetch, session init and engine setup, launched by start().
     * sessionJob covers the completion path launched by onError, onResult or onCancel.
     */
    private var captureJob: Job? = null
    private var sessionJob: Job? = null

    /**
     * Set only by stopFrameCollectionAndCleanup; once true, onResult returns before doing
     * anything.
     */
    private var stopped = false
    /**
     * Coroutines run on the injected dispatcher; UI and callback work switches to Dispatchers.Main
     * explicitly with withContext.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Moves NOT_INITIALIZED to STARTED in start(), then to COMPLETED (engine callbacks) or
     * CANCELED (cancel()); nothing here returns it to NOT_INITIALIZED.
     */
    private var state = CaptureState.NOT_INITIALIZED


    init {
        // Registers this session as the capture listener at construction;
        // stopFrameCollectionAndCleanup detaches it again.
        callbackAggregator.attach(this)
    }

    override fun start() {
        when (state) {
            // A second start while STARTED only delivers the error to the callback; the running
            // capture continues.
            CaptureState.STARTED -> if (sessionJob != null) {
                callbackAggregator.deliverError(invalidStateError(state))
            } else {
                callbackAggregator.deliverError(invalidStateError(state))
            }
            CaptureState.COMPLETED, CaptureState.CANCELED -> {
                callbackAggregator.deliverError(invalidStateError(state))
            }
            // State becomes STARTED before the coroutine launches, so a second start() made while
            // parameters are still loading takes the STARTED branch and only gets an error.
            CaptureState.NOT_INITIALIZED -> {
                state = CaptureState.STARTED
                networkController.start()
                // Liveness parameters must arrive before startSession, because they supply the
                // session id and encryption keys it needs.
                captureJob = scope.launch {
                    startSession(webBioService.fetchLivenessParameters())
                }
            }
        }
    }

    override fun cancel() {
        captureJob?.cancel()

        // captureJob is non-null only after start() has launched it, so cancel() before start()
        // skips engine teardown and only records the cancellation.
        if (captureJob != null) {
            stopFrameCollectionAndCleanup()
            mscWrapper.abort()
        }

        when (state) {
            // A session that already completed or was canceled has reported its outcome, so a
            // repeated cancel() posts no second event.
            CaptureState.COMPLETED, CaptureState.CANCELED -> Unit
            else -> {
                val event = RemoteCaptureTracker.createFailureEvent(canceledErrorDetails().type)
                postEvent(event)
                state = CaptureState.CANCELED
                // This launch is not stored in sessionJob, so the sessionJob?.cancel() below does
                // not stop the ABORTED report; it does stop a completion path already running from
                // an engine callback.
                scope.launch {
                    val report = ResultReport(
                        eventId = event.eventId,
                        duration = event.duration.toInt(),
                        status = ResultStatus.ABORTED,
                        error = canceledErrorDetails()
                    )
                    val result = webBioService.processFrame(null, report)
                    result.reportResult(ErrorType.CANCELED)
                    finishSession()
                }
            }
        }
        sessionJob?.cancel()
    }

    /**
     * Releases the video resources, the UI and the capture engine; nothing here cancels running
     * jobs, which is left to cancel().
     */
    override fun destroy() {
        resourceHandler.clear()
        uiManager.release()
        mscWrapper.destroy()
    }

    /** CaptureListener Interface */
    override fun onError(error: Error) {
        state = CaptureState.COMPLETED
        val event = RemoteCaptureTracker.createErrorEvent(error)
        postEvent(event)
        sessionJob = scope.launch {
            withContext(Dispatchers.Main) {
                callbackAggregator.notifyCaptureStopped()
                stopFrameCollectionAndCleanup()
            }
            val report = ResultReport(
                resourceHandler.captureId(),
                event.eventId,
                event.duration.toInt(),
                ResultStatus.ERROR,
                ErrorDetails(error.type, error.code, error.message)
            )
            val result = webBioService.processFrame(report = report)
            result.reportResult(error.type)
            finishSession()
            withContext(Dispatchers.Main) {
                callbackAggregator.deliverError(error)
            }
        }
    }

    /**
     * Handles a successful engine capture. Video upload, metadata encryption, and remote
     * verification all happen before any image reaches the caller.
     */
    override fun onResult(image: Image) {
        // Capture finished without error
        if (stopped) return

        state = CaptureState.COMPLETED
        val event = RemoteCaptureTracker.createSuccessEvent()
        sessionJob = scope.launch {
            withContext(Dispatchers.Main) {
                stopFrameCollectionAndCleanup()
                callbackAggregator.deliverStep(StepInfo.PREPARING_LIVENESS)
            }
            // A non-blank upload URL exists only if startCapture stored one from the session
            // metadata. An upload failure goes to onError, which launches its own sessionJob and
            // ends this one early.
            val videoUri = resourceHandler.uploadUrl()
            if (!videoUri.isNullOrBlank()) {
                val error = uploadVideo(videoUri)
                if (error != null) {
                    onError(error)
                    return@launch
                }
            }
            val video = image.getVideo()!!
            // Encrypted metadata is built from the captured video content and sent with a
            // success-status report.
            val metaData = metaDataCrypto.getEncryptedMetaData(video.content)
            val report = ResultReport(resourceHandler.captureId(), event.eventId, event.duration.toInt())
            val result = webBioService.processFrame(metaData, report)
            withContext(Dispatchers.Main) {
                // Only an ErrorResult or RemoteProcessSuccess reaches the caller; for any other
                // result type the session finishes without delivering an error or an image.
                if (result is ErrorResult) {
                    val error = remoteResultError(result)
                    postEvent(RemoteCaptureTracker.createResultErrorEvent(error))
                    callbackAggregator.deliverError(error)
                } else if (result is RemoteProcessSuccess) {
                    postEvent(event)
                    val width = image.width
                    val height = image.height
                    // Raw engine pixels are converted to JPEG with the image's own colour space,
                    // size, quality and resolution before being wrapped in a FaceImage.
                    val jpeg = ImageUtils.convertRAWToJPEG(
                        image.colorSpace,
                        image.width,
                        image.height,
                        image.quality,
                        image.resolution,
                        image.data
                    )
                    callbackAggregator.deliverImage(FaceImage(width, height, jpeg))
                }
                finishSession()
            }
        }
    }

    /**
     * The engine's cancel callback is reported as a timeout, with a TIMEOUT status and error type,
     * not as a user cancellation.
     */
    override fun onCancel() {
        state = CaptureState.COMPLETED
        val event = RemoteCaptureTracker.createFailureEvent(ErrorType.TIMEOUT)
        postEvent(event)
        sessionJob = scope.launch {
            // Unlike onError and onResult, this cleanup runs on the scope's dispatcher, not inside
            // a Dispatchers.Main block.
            stopFrameCollectionAndCleanup()
            val report = ResultReport(
                eventId = event.eventId,
                duration = event.duration.toInt(),
                status = ResultStatus.TIMEOUT,
                error = timeoutErrorDetails()
            )
            val result = webBioService.processFrame(null, report)
            result.reportResult(ErrorType.TIMEOUT)
            withContext(Dispatchers.Main) {
                callbackAggregator.deliverError(
                    Error(ErrorType.TIMEOUT, CaptureErrorCode.TIMEOUT.value, "Capture completed with timeout")
                )
                finishSession()
            }
        }
    }

    private fun stopFrameCollectionAndCleanup() {
        // Set first so that an onResult arriving during teardown is ignored. The order stops frame
        // collection before the engine, then hides UI, detaches callbacks and shuts the network
        // controller down.
        stopped = true
        videoRecorder.stopCollectingFrames()
        mscWrapper.stop()
        uiManager.hide()
        callbackAggregator.detach()
        networkController.shutdown()
    }

    private fun postEvent (captureEvent: RemoteFaceCaptureEvent) {
        CaptureAnalytics.log(AnalyticsEvent(CaptureEventType.REMOTE_CAPTURE, captureEvent))
    }

    /**
     * Posts a result-error event only when the remote result is an ErrorResult and the reported
     * error type is not INVALID_SESSION; otherwise nothing is posted.
     */
    private fun RemoteProcessResult2.reportResult(errorType: ErrorType) {
        if (errorType != ErrorType.INVALID_SESSION && this is ErrorResult) {
            postEvent(RemoteCaptureTracker.createResultErrorEvent(remoteResultError(this)))
        }
    }

    private suspend fun startSession(parameters: LivenessParameters) {
        // Keys must be set before encodedKey() and encrypt() are called, because both read them
        // from metaDataCrypto.
        RemoteCaptureTracker.setSessionId(parameters.sessionId)
        metaDataCrypto.setKeys(EncryptionKeys(parameters.encryptionKey, parameters.keyId))
        val key = metaDataCrypto.encodedKey()
        val encryptedDeviceId = metaDataCrypto.encrypt(deviceID.id.toByteArray(Charsets.UTF_8), deviceID.secret)
        val result = webBioService.initSession(key, encryptedDeviceId)
        // Any result that is neither SessionInitSuccess nor SessionInitFailure leaves the session
        // in STARTED with no callback.
        if (result is SessionInitSuccess) {
            startCapture(result.preparedData, parameters)
        } else if (result is SessionInitFailure) {
            onError(Error(errorTypeOf(result.error), result.error.code, result.error.message))
        }
    }

    /**
     * Returns null when the video was generated and uploaded, or an Error describing the
     * generation or upload failure.
     */
    private suspend fun uploadVideo(uploadUrl: String): Error? {
        return when (val result = videoRecorder.generateVideo()) {
            is VideoRecordSuccess -> uploadToS3(result.path, uploadUrl)
            is VideoRecordFailure -> Error(
                ErrorType.UNKNOWN,
                VideoErrorCode.CANNOT_GENERATE_A_VIDEO.value,
                result.error ?: "Something went wrong with generating Video"
            )
        }
    }

    private suspend fun uploadToS3 (s3objectkey: String, errorTag: String): Error? {
        // s3objectkey receives the generated video's local path; the file bytes are read through
        // resourceHandler and sent to the URL passed in as errorTag.
        resourceHandler.setVideoPath(s3objectkey)
        val byteArray = resourceHandler.readVideoBytes()
        return when (val result = s3Service.upload(errorTag, byteArray)) {
            is UploadServerError, is UploadNetworkError, is UploadUnknownError -> {
                val uploadError = result as UploadError
                // The error code is the HTTP error base value plus the upload error's own code, so
                // each upload failure code maps to a distinct capture error code.
                Error(ErrorType.CONNECTION_ISSUE, HttpErrorCode.HTTP_ERRORS.value + uploadError.code, uploadError.message)
            }
            is UploadSuccess -> {
                resourceHandler.storeUploadResult(result.response)
                null
            }
        }
    }

    private suspend fun startCapture(combinedCMLData: PreparedLivenessData, parameters: LivenessParameters) {
        val captureMetaData = combinedCMLData.metaData
        // A video recorder is created only when upload metadata is present, and a recorder failure
        // stops setup before signature checking.
        if (captureMetaData.upload != null) {
            val result = videoRecorder.createVideoRecorder()
            if (result is VideoRecordInitFailure) {
                onError(Error(ErrorType.UNKNOWN, VideoErrorCode.CANNOT_START_RECORDING_A_VIDEO.value, result.message))
                return
            }
        }
        // The upload URL is stored only after the prepared data's signature checks out against the
        // device id and secret.
        if (!metaDataCrypto.verify(deviceID.id, combinedCMLData.signature, deviceID.secret)) {
            onError(invalidSignatureError())
            return
        }
        captureMetaData.upload?.let {
            resourceHandler.setUploadUrl(it.url)
        }
        val videoSettings = captureMetaData.video
        if (videoSettings != null) {
            RemoteCaptureTracker.setVideoRecordingEnabled(true)
            // Resolution comes as "<width>x<height>"; the options take the height first
            val dimensions = videoSettings.resolution.split("x")
            val bitrate = videoSettings.bitrate
            // Bitrate is optional; without it VideoRecordingOptions falls back to its own default
            // bitrate and only frame rate is set.
            val options = if (bitrate != null) {
                val width = dimensions[0].toInt()
                val height = dimensions[1].toInt()
                VideoRecordingOptions(height, width, bitrate.toInt(), videoSettings.frameRate)
            } else {
                val width = dimensions[0].toInt()
                val height = dimensions[1].toInt()
                VideoRecordingOptions(height, width, fps = videoSettings.frameRate)
            }
            videoRecorder.updateVideoOptions(options)
        } else {
            RemoteCaptureTracker.setVideoRecordingEnabled(false)
        }
        val captureTimeout = captureMetaData.capture.timeout
        val appMode = CaptureMode.MSC_APP_FACE.value
        val preset = MscPreset.MSC_PRESET_TRACK.value
        // Each liveness type and security level pair maps to one engine mode; LIVENESS_HIGH and
        // LIVENESS_ACTIVE share the challenge modes.
        val livenessMode = when (parameters.livenessType) {
            LivenessType.LIVENESS_PASSIVE -> when (parameters.securityLevel) {
                SecurityLevel.LOW -> LivenessMode.PASSIVE_LIVENESS_LOW
                SecurityLevel.MEDIUM -> LivenessMode.PASSIVE_LIVENESS_MEDIUM
                SecurityLevel.HIGH -> LivenessMode.PASSIVE_LIVENESS_HIGH
            }
            LivenessType.LIVENESS_PASSIVE_VIDEO -> when (parameters.securityLevel) {
                SecurityLevel.LOW -> LivenessMode.PASSIVE_VIDEO_LOW
                SecurityLevel.MEDIUM -> LivenessMode.PASSIVE_VIDEO_MEDIUM
                SecurityLevel.HIGH -> LivenessMode.PASSIVE_VIDEO_HIGH
            }
            LivenessType.LIVENESS_HIGH,
            LivenessType.LIVENESS_ACTIVE -> when (parameters.securityLevel) {
                SecurityLevel.LOW -> LivenessMode.CHALLENGE_CR2D_LOW
                SecurityLevel.MEDIUM -> LivenessMode.CHALLENGE_CR2D_MEDIUM
                SecurityLevel.HIGH -> LivenessMode.CHALLENGE_CR2D_HIGH
            }
        }
        val configuration = EngineConfiguration(
            appMode,
            preset,
            livenessMode.value,
            OnOffFlag.DISABLED.value
        )
        val cameraSide = when (camera) {
            Camera.FRONT -> CameraSide.FRONT
            Camera.REAR -> CameraSide.REAR
        }
        val cameraSettings = CameraSettings(TorchMode.OFF, cameraSide)
        // LOW passes no threshold to the engine; MEDIUM and HIGH pick increasingly strict
        // thresholds.
        val threshold = when (parameters.securityLevel) {
            SecurityLevel.LOW -> null
            SecurityLevel.MEDIUM -> SecurityThreshold.VERYHIGH_1
            SecurityLevel.HIGH -> SecurityThreshold.VERYHIGH_2
        }
        // parameters.timeout and maxAttempts come from the fetched liveness parameters, while
        // captureTimeout comes from the session metadata.
        val engineResult = mscWrapper.configure(
            EngineSettings(
                configuration,
                cameraSettings,
                parameters.timeout,
                parameters.maxAttempts,
                threshold,
                captureTimeout.toInt()
            )
        )
        if (engineResult is EngineFailure) {
            onError(engineFailureError(engineResult))
            return
        }
        // Coarser than livenessMode: security level is dropped, giving the caller and UI one of
        // three liveness kinds.
        val liveness = when (parameters.livenessType) {
            LivenessType.LIVENESS_ACTIVE,
            LivenessType.LIVENESS_HIGH -> Liveness.ACTIVE
            LivenessType.LIVENESS_PASSIVE -> Liveness.PASSIVE
            LivenessType.LIVENESS_PASSIVE_VIDEO -> Liveness.PASSIVE_VIDEO
        }
        callbackAggregator.deliverLiveness(liveness)
        val livenessTimeOut = parameters.timeout
        val result = runEngine(
            engineMode = liveness,
            timeOut = livenessTimeOut
        )
        // The passive-video notice is sent after runEngine returns, whether or not the engine
        // failed.
        if (liveness == Liveness.PASSIVE_VIDEO) {
            callbackAggregator.notifyPassiveVideoStarted()
        }
        if (result is EngineFailure) {
            onError(engineFailureError(result))
            return
        }
        // CAPTURE_STARTED is delivered only when configuration and the engine run both succeeded.
        withContext(Dispatchers.Main) {
            callbackAggregator.deliverStep(StepInfo.CAPTURE_STARTED)
            RemoteCaptureTracker.markCaptureStarted()
        }
    }


    private suspend fun runEngine(engineMode: Liveness, timeOut: Int?): EngineResult {
        RemoteCaptureTracker.setLiveness(engineMode)
        // Frame collection starts even when runCapture fails, so video frames may already be
        // collected before the failure is returned.
        val result = mscWrapper.runCapture()
        if (engineMode == Liveness.PASSIVE_VIDEO) {
            uiManager.startPassiveVideo()
        }
        videoRecorder.startCollectingFrames()
        if (result is EngineFailure) {
            return result
        }
        // The liveness UI appears only after the engine started, and the method then returns
        // whatever captureResult reports.
        uiManager.showLiveness(engineMode, timeOut)
        return mscWrapper.captureResult()
    }

    private fun finishSession() {
        // Queued analytics are flushed before the tracker resets its session id and flags.
        CaptureAnalytics.flush()
        RemoteCaptureTracker.reset()
    }
}
