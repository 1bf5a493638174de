package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.capture.CaptureLogger
import com.dramevik.capture.document.analytics.capture.RemoteCaptureState
import com.dramevik.capture.document.analytics.event.EsfRead
import com.dramevik.capture.document.analytics.event.RemoteCaptureEvent
import com.dramevik.capture.document.analytics.event.Settings
import com.dramevik.capture.document.api.model.FailureType
import com.dramevik.capture.document.api.remote.CaptureFinalizer
import com.dramevik.capture.document.wrapper.CaptureManager
import com.dramevik.capture.document.wrapper.DocumentCaptureConfiguration
import com.dramevik.capture.document.wrapper.DocumentPageConfiguration
import com.dramevik.capture.document.wrapper.DocumentType
import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordInitFailure
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordResult
import com.dramevik.common.capturesdk.core.video.wrapper.model.VideoRecordSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Central orchestrator for a remote document capture flow.
 *
 * Lifecycle:
 *  1. [onManagerReady] receives the [CaptureManager] and either fetches the adjudication settings
 *     (then [configureFlow]) or restarts a flow whose settings are already known.
 *  2. [onSettings] is called for each captured page; [CaptureRuleEvaluator] decides the outcome once all pages are in.
 *  3. [approveImages] uploads the pages and the optional video, then reports the result to the session service.
 *  4. [cancel] aborts the flow at any point.
 */
class CaptureFlowController(
    val settingsService: CoroutineFetcher,
    private val sessionService: SessionClient,
    private val networkController: Startable,
    private val videoRecorder: VideoRecorderWrapper,
    private val resourceHandler: DocumentSession,
    private val analyticsState: RemoteCaptureState,
    private val documentCaptureState: CaptureSession,
    private val featuresResolver: CaptureRuleEvaluator
) : CaptureFlowListener,
    CaptureFinalizer {

    /** Set in [onManagerReady]. */
    private lateinit var captureManager: CaptureManager

    /** Configuration fetched from the remote endpoint; null until [configureFlow] runs. */
    private var adjudicationSettings: AdjudicationSettings? = null

    private val images = ArrayList<MscDocumentImage>()

    private var retryCount: Int = 0

    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val defaultScope = CoroutineScope(Dispatchers.Default)

    // ── Coroutine jobs ────────────────────────────────────────────────────────
    private var captureJob: Job? = null
    private var finalizeJob: Job? = null
    private var approveJob: Job? = null
    private var frontUploadJob: Job? = null
    private var backUploadJob: Job? = null
    private var videoJob: Job? = null

    private lateinit var aggregator: CaptureCallback
    private var countDownTimer: CaptureCountDownTimer? = null


    /**
     * Receives fully-resolved adjudication settings.
     *
     * Responsibilities:
     *  1. Store the correlation ID for analytics and persist [AdjudicationSettings].
     *  2. Create the countdown timer on the main thread and report the expected page count.
     *  3. Optionally configure the video recorder from [AdjudicationSettings.recordingOptions].
     *  4. Map the settings to analytics (Settings, flip time, video, sides, issuance country).
     *  5. Build the [DocumentCaptureConfiguration] (side 0 + optional side 1), hand it to
     *     [featuresResolver] and the Dramevik SDK, then call [startCapture].
     */
    suspend fun configureFlow(settings: AdjudicationSettings) {
        analyticsState.storeCorrelationId(settings.correlationId)
        adjudicationSettings = settings
        resourceHandler.setSettings(settings)

        // The timer is assigned before any page can arrive because startCapture runs at the end of
        // this method.
        withContext(Dispatchers.Main) {
            // CountDownTimer needs a Looper, so it is created on the main thread
            countDownTimer = CaptureCountDownTimer(settings.swapDocumentTimeout, this@CaptureFlowController)
        }
        // Reported after adjudicationSettings is assigned, since the expected count is read from
        // its URLs.
        aggregator.onStateChanged(expectedImageCount())

        val recordingOptions = settings.recordingOptions
        if (recordingOptions != null) {
            videoRecorder.updateVideoOptions(
                VideoRecordingOptions(
                    recordingOptions.bitsPerSecond,
                    recordingOptions.frameWidth,
                    recordingOptions.framesPerSecond,
                    recordingOptions.frameHeight
                )
            )
        }

        // Applied before the configuration is handed over and capture starts, so the first capture
        // already uses the remote timeout.
        captureManager.forceTimeoutChange(settings.captureTimeout)

        analyticsState.storeSettings(
            Settings(
                settings.captureTimeout,
                settings.imageOptions.quality,
                "jpeg",
                "${settings.imageOptions.width}x${settings.imageOptions.height}",
                recordingOptions?.framesPerSecond ?: 0,
                recordingOptions?.frameHeight ?: 0
            )
        )
        analyticsState.storeFlipTime(settings.swapDocumentTimeout)
        analyticsState.storeVideoEnabled(settings.preSignedUrls?.videoUrl != null)

        val sidesToCapture = ArrayList<String>()
        if (settings.preSignedUrls?.frontUrl != null) sidesToCapture.add("FRONT")
        if (settings.preSignedUrls?.backUrl != null) sidesToCapture.add("BACK")
        analyticsState.storeSidesToCapture(sidesToCapture)
        analyticsState.storeIssuanceCountry(settings.documentOptions.countryCode)

        val documentType = when (settings.documentOptions.docFormat) {
            // UNKNOWN falls back to the generic ID type.
            DocumentKind.UNKNOWN -> DocumentType.ID
            DocumentKind.ID1 -> DocumentType.ID1
            DocumentKind.ID2 -> DocumentType.ID2
            DocumentKind.ID3 -> DocumentType.ID3
        }
        val sidePages = ArrayList<DocumentPageConfiguration>()
        for (rule in settings.documentOptions.docSideRules) {
            val pageConfig = DocumentPageConfigFactory.pageConfigurationFor(
                rule,
                settings.documentOptions.countryCode,
                settings.documentOptions.mandatoryFeatures
            )
            sidePages.add(pageConfig)
        }
        // sidePages[0] throws IndexOutOfBoundsException when docSideRules is empty; only the first
        // two rules are used, any further ones are ignored.
        val documentConfiguration = DocumentCaptureConfiguration(
            documentType,
            sidePages[0],
            if (sidePages.size > 1) sidePages[1] else null
        )

        featuresResolver.configure(
            settings.documentOptions.captureFeatures,
            settings.documentOptions.docSideRules,
            documentConfiguration
        )

        captureManager.setUpDocumentCaptureConfiguration(documentConfiguration)

        startCapture()
    }

    /**
     * Handles the outcome of [VideoRecorderWrapper.generateVideo].
     * On success stores the file path in [resourceHandler] and starts the video upload on the [ioScope].
     * On failure wraps the error in [InternalSdkException] and delegates to [onError].
     */
    private suspend fun handleVideoResult(videoRecordResult: VideoRecordResult) {
        if (videoRecordResult is VideoRecordSuccess) {
            resourceHandler.setLabel(videoRecordResult.path)
            // Upload is launched only when a video URL exists; a recorded video without a URL is
            // kept in resourceHandler but never sent.
            withContext(ioScope.coroutineContext) {
                val videoUrl = adjudicationSettings?.preSignedUrls?.videoUrl
                if (videoUrl != null) {
                    // videoJob is assigned before approveImages calls joinJobs, because
                    // handleVideoResult is awaited first, so the video upload is included in the
                    // wait.
                    videoJob = launchWithCallbacks(
                        function = { sessionService.fetchData(videoUrl, resourceHandler.getVideoData()) },
                        onSuccess = {}
                    )
                }
            }
        } else if (videoRecordResult is VideoRecordFailure) {
            onError(
                InternalSdkException(
                    videoRecordResult.error ?: "Something went wrong with generating a video",
                    1101
                )
            )
        }
    }

    /**
     * Waits for all in-flight page-image uploads and the video job to complete.
     * Jobs that are `null` (not started) are skipped with the `?.` safe-call operator.
     */
    private suspend fun joinJobs() {
        frontUploadJob?.join()
        backUploadJob?.join()
        videoJob?.join()
    }

    /**
     * Launches [function] on the [ioScope] through a [RetryingAction] and passes its result
     * to [onSuccess]; the returned Job allows cancellation.
     */
    fun launchWithCallbacks(
        function: suspend () -> Any?,
        onSuccess: (String?) -> Unit
    ): Job = ioScope.launch(block = RetryingAction(3, function, onSuccess))

    /**
     * Notifies the remote service with the given [status] (ERROR / ABORTED / FAILED / TIMEOUT),
     * followed by an analytics failure event [RemoteCaptureState.flowFinishedWithFailure].
     * Does nothing while a session job is running or after one has completed.
     */
    private fun finishWithState(status: CaptureStatus) {
        // A finalize job that is running or already finished blocks a second terminal status, so a
        // session receives at most one of DONE, ERROR, ABORTED, FAILED or TIMEOUT per finalizeJob.
        if (finalizeJob?.isCompleted == true || finalizeJob?.isActive == true) {
            return
        }
        finalizeJob = ioScope.launch {
            sessionService.processResult(
                status,
                CapturedMedia(),
                featuresResolver.optionalFeaturesCaptured()
            )
            sendAnalytics(
                analyticsState.flowFinishedWithFailure(
                    documentCaptureState.resolution(),
                    documentCaptureState.deviceSpecification(),
                    documentCaptureState.migrationToFhdReason()
                )
            )
        }
    }

    /**
     * Handles flow-level errors.
     *
     * Stops all active work via [stopAll], finishes the remote session with
     * FAILED or ERROR status depending on the error type, and reports the failure both
     * to [RemoteCaptureState] analytics and to [CaptureCallback.onFailure].
     */
    override fun onError(error: SdkException) {
        // Work is stopped before the session is finished so no upload, timer or video collection
        // keeps running after the terminal status is sent.
        stopAll()
        // The when is exhaustive over these error types, so every SdkException maps to FAILED or
        // ERROR; adding a new subtype requires adding it here.
        finishWithState(
            when (error) {
                is NoInternetError, is ProviderException, is CodedException, is CaptureError2001Exception,
                is NetworkException, is MscException2, is ServerException, is SessionException,
                is UploadException -> CaptureStatus.FAILED

                is ConfigurationException, is ProcessingException, is InternalSdkException -> CaptureStatus.ERROR
            }
        )
        reportFailure(FailureTypeMapper.toFailureType(error), error.errorCode, error.message)
    }

    /**
     * Called once a page has been captured.
     *
     * Flow:
     *  1. Append [image] to the local list, record the page on [documentCaptureState]
     *     and advance [featuresResolver].
     *  2. Store the image on [resourceHandler] and its quality metric in analytics.
     *  3. When all pages are captured:
     *     - Stop the camera and record capture-finished analytics.
     *     - Ask [featuresResolver] for the final status.
     *     - STATUS_CAPTURED: map images to document images and deliver them via [CaptureCallback.onImages].
     *     - STATUS_CAPTURE_MANDATORY: reset state and report BAD_CAPTURE (missing mandatory field).
     *     - STATUS_CAPTURE_DUPLICATED: reset state and report BAD_CAPTURE (duplicate page).
     *  4. When only some pages are captured:
     *     start the countdown, tell the camera the first page is scanned and stop capture asynchronously.
     */
    override fun onSettings(
        image: MscDocumentImage
    ) {
        images.add(image)
        documentCaptureState.recordPage(image.isCapturedBeforeTimeout)
        featuresResolver.advanceState()
        val size = images.size
        val expected = expectedImageCount()
        resourceHandler.addImage(image)
        // The first page, and the only page of a one-sided flow, is tagged FRONT; the last page of
        // a multi-page flow is tagged BACK. With two URLs, size 1 gives FRONT and size 2 gives
        // BACK.
        if (size < expected || expected == 1) {
            analyticsState.storeImageQuality(ImageQualityMapper.createImageQuality(image, "FRONT"))
        } else if (size == expected && expected > 1) {
            analyticsState.storeImageQuality(ImageQualityMapper.createImageQuality(image, "BACK"))
        }

        // Zero expected pages means neither front nor back URL was present, and more pages than
        // expected means an extra capture arrived; both are reported as code 1003 without stopping
        // the flow or finishing the session.
        if (expected == 0 || expected < size) {
            reportFailure(FailureType.UNKNOWN, 1003, "For some reason number of captures is invalid.")
        } else if (expected == size) {
            countDownTimer?.cancel()
            stopCaptureAsync()
            analyticsState.captureFinished()
            when (featuresResolver.resolveStatus()) {
                CaptureEvaluation.STATUS_CAPTURED -> {
                    val documentImages = documentCaptureState.toDocumentImages(resourceHandler.getImages())
                    resourceHandler.setImages(documentImages)
                    aggregator.onImages(documentImages)
                }

                CaptureEvaluation.STATUS_CAPTURE_MANDATORY -> {
                    resetState()
                    finishWithState(CaptureStatus.FAILED)
                    reportFailure(FailureType.BAD_CAPTURE, 1005, "Mandatory fields were not caught.")
                }

                CaptureEvaluation.STATUS_CAPTURE_DUPLICATED -> {
                    resetState()
                    finishWithState(CaptureStatus.FAILED)
                    reportFailure(FailureType.BAD_CAPTURE, 1004, "Same page was caught.")
                }
            }
        } else if (size < expected) {
            countDownTimer?.start()
            captureManager.onFirstPageScanned()
            stopCaptureAsync()
        }
    }

    /**
     * Called by the Dramevik SDK right after the camera UI is ready.
     * Delegates to [toggleCaptureFlow].
     */
    override fun onManagerReady(captureManager: CaptureManager) {
        analyticsState.flowStarted()
        this.captureManager = captureManager
        toggleCaptureFlow()
    }

    /** Delivers [failureType] to [aggregator] and records a [RemoteCaptureState.storeError] analytics event. */
    private fun reportFailure(failureType: FailureType, code: Int, message: String?) {
        analyticsState.storeError(failureType, code)
        aggregator.onFailure(failureType, code, message)
    }

    /** Cancels [job] if non-null. */
    private fun cancelJob(job: Job?) {
        // Cancelling a null or finished job is a no-op.
        job?.cancel(null)
    }

    /** Logs [event] through the [CaptureLogger] and sends the pending events. */
    private fun sendAnalytics(event: RemoteCaptureEvent) {
        val logger = CaptureLogger.getInstance()
        logger.logRemoteCapture(event)
        logger.sendEvents()
    }

    /**
     * Determines how to proceed based on whether remote adjudication settings are available.
     *
     * - Settings already loaded: calls [restart] directly.
     * - First launch: starts the [networkController] and launches the settings fetch on the [ioScope],
     *   then configures the flow with the result.
     */
    private fun toggleCaptureFlow() {
        // A null adjudicationSettings marks the first launch; once configureFlow stores them,
        // later manager-ready calls restart with the same settings instead of fetching again.
        if (adjudicationSettings == null) {
            networkController.start()
            captureJob = ioScope.launch {
                configureFlow(settingsService.fetchSettings())
            }
        } else {
            restart()
        }
    }

    /**
     * Sends the DONE status to the remote adjudication session.
     *
     * On [CaptureStateSuccess]: resets state, notifies [aggregator] and logs success analytics.
     * On [CaptureErrorState]: delegates to [handleSessionError].
     */
    private fun completeFlow() {
        finalizeJob = ioScope.launch {
            sessionService.processResult(
                CaptureStatus.DONE,
                resourceHandler.capturedMedia(),
                featuresResolver.optionalFeaturesCaptured()
            ).also { result ->
                if (result is CaptureStateSuccess) {
                    resetState()
                    aggregator.onDone()
                    sendAnalytics(
                        analyticsState.flowFinishedWithSuccess(
                            documentCaptureState.resolution(),
                            documentCaptureState.deviceSpecification(),
                            documentCaptureState.migrationToFhdReason()
                        )
                    )
                } else if (result is CaptureErrorState) {
                    handleSessionError(result)
                }
            }
        }
    }

    /**
     * Handles a [CaptureErrorState] received from the remote session service.
     *
     *  - If retries remain ([retryCount] < 3) and the error is an [MscException2] or
     *    [CaptureError2001Exception]: increments [retryCount] and calls [completeFlow] to resubmit.
     *  - If retries remain for any other error: resets state and reports the error.
     *  - Once retries are exhausted: resets state and reports that the session can not be finished.
     * A failure analytics event is logged in every case.
     */
    private fun handleSessionError(result: CaptureErrorState) {
        val failureType = FailureTypeMapper.toFailureType(result.error)
        val errorCode = result.error.errorCode
        val message = result.error.message
        // Only MscException2 and CaptureError2001Exception are resubmitted, at most three times;
        // the counter is cleared by resetState, so every ending path starts the next session with
        // a fresh budget. The failure analytics event below is sent even when a retry is launched.
        if (retryCount < 3) {
            if (result.error is MscException2 || result.error is CaptureError2001Exception) {
                // completeFlow replaces finalizeJob with a new launch while the current one is
                // still running inside it, so stopAll then cancels only the newest attempt.
                retryCount++
                completeFlow()
            } else {
                resetState()
                reportFailure(failureType, errorCode, message)
            }
        } else {
            resetState()
            reportFailure(failureType, errorCode, "Can not finish session.")
        }
        sendAnalytics(
            analyticsState.flowFinishedWithFailure(
                documentCaptureState.resolution(),
                documentCaptureState.deviceSpecification(),
                documentCaptureState.migrationToFhdReason()
            )
        )
    }

    /**
     * Returns the total number of document sides that must be captured for this flow,
     * computed from the presence of the front and back URLs.
     */
    private fun expectedImageCount(): Int {
        var count = 0
        // Each present URL adds one page: both present gives 2, front only or back only gives 1,
        // none gives 0.
        if (adjudicationSettings?.preSignedUrls?.backUrl != null) count++
        if (adjudicationSettings?.preSignedUrls?.frontUrl != null) count++
        return count
    }

    /**
     * Full state reset used before a retry or when the flow ends.
     * Clears the retry counter, captured images and evaluator state, stops all active work,
     * and restarts the callback, the capture manager and the session holders.
     */
    private fun resetState() {
        retryCount = 0
        images.clear()
        featuresResolver.reset()
        // stopAll cancels finalizeJob, so resetState must not be called before a pending finish is
        // launched; the callers run finishWithState after it for that reason.
        stopAll()
        aggregator.restart()
        captureManager.restart()
        resourceHandler.reset()
        documentCaptureState.reset()
    }

    /**
     * Starts the actual capture:
     *  - Ask [captureManager] to start capturing and mark the start on the capture and analytics state.
     *  - If a video URL exists, create the video recorder and start collecting frames
     *    (reports an [InternalSdkException] with code 1100 on failure).
     */
    private fun startCapture() {
        captureManager.startCapture()
        documentCaptureState.start()
        analyticsState.captureStarted()
        // The non-null assertion relies on configureFlow or a prior configuration having stored
        // settings; restart is only reached when they are present.
        val videoUrl = adjudicationSettings!!.preSignedUrls?.videoUrl
        if (videoUrl != null) {
            videoRecorder.createVideoRecorder().also { result ->
                if (result is VideoRecordInitFailure) {
                    onError(InternalSdkException(result.message, 1100))
                } else {
                    videoRecorder.startCollectingFrames()
                }
            }
        }
    }

    /**
     * Emergency stop: cancels the timer and pending jobs, stops the network controller,
     * and stops video frame collection.
     */
    private fun stopAll() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        cancelJob(approveJob)
        cancelJob(finalizeJob)
        cancelJob(captureJob)
        networkController.stop()
        videoRecorder.stopCollectingFrames()
    }

    /** Stops the camera asynchronously on the main thread. */
    private fun stopCaptureAsync() {
        // captureManager.stopCapture is called on the main thread because onSettings may run on
        // another thread.
        CoroutineScope(Dispatchers.Main).launch {
            captureManager.stopCapture()
        }
    }

    // ── CaptureFlowListener ────────────

    /** Switches the capture to FHD once the capture manager is available. */
    override fun onStarted() {
        // onStarted may arrive before onManagerReady has set the manager, in which case the FHD
        // switch is skipped.
        if (::captureManager.isInitialized) {
            captureManager.startFhdCapture()
        }
    }

    /** Stores the ESF read when the feature is enabled. */
    override fun onEsfRead(esfRead: EsfRead) {
        if (featuresResolver.isEsfEnabled()) {
            analyticsState.storeEsfRead(esfRead)
            documentCaptureState.addEsfRead(esfRead)
        }
    }

    override fun setCallback(aggregator: CaptureCallback) {
        this.aggregator = aggregator
    }

    // ── CaptureFinalizer ───────────────────────────────────────────────────

    /**
     * Called when the user confirms the captured images.
     *
     * Steps (launched on the [defaultScope]):
     *  1. Open the `uploadStarted` analytics event.
     *  2. If the front URL is present: start [frontUploadJob] with [launchWithCallbacks].
     *  3. If the back URL is present: start [backUploadJob] similarly.
     *  4. If recording options exist: generate the video and handle the result.
     *  5. Wait for all uploads, close analytics `uploadFinished`, then call [completeFlow].
     */
    override fun approveImages() {
        // approveJob is cancelled by stopAll, which also cancels waiting on uploads; the upload
        // jobs themselves run in ioScope and are not cancelled by it.
        approveJob = defaultScope.launch {
            val frontUrl = adjudicationSettings?.preSignedUrls?.frontUrl
            val backUrl = adjudicationSettings?.preSignedUrls?.backUrl
            analyticsState.uploadStarted()
            if (frontUrl != null) {
                frontUploadJob = launchWithCallbacks(
                    function = { sessionService.fetchData(frontUrl, resourceHandler.getBarcodeData()) },
                    onSuccess = { if (it != null) resourceHandler.setCountry(it) }
                )
            }
            if (backUrl != null) {
                backUploadJob = launchWithCallbacks(
                    function = { sessionService.fetchData(backUrl, resourceHandler.getFaceImage()) },
                    onSuccess = { if (it != null) resourceHandler.setDocumentId(it) }
                )
            }
            // The video is generated when recording options exist, but it is uploaded only if a
            // video URL is also present.
            if (adjudicationSettings?.recordingOptions != null) {
                val videoRecordResult = videoRecorder.generateVideo()
                handleVideoResult(videoRecordResult)
            }
            // completeFlow must run after all uploads finish so the DONE status reports media that
            // is already stored.
            joinJobs()
            analyticsState.uploadFinished()
            completeFlow()
        }
    }

    override fun cancel() {
        // resetState runs before finishWithState, so the cancellation of finalizeJob inside it
        // cannot cancel the ABORTED report.
        resetState()
        finishWithState(CaptureStatus.ABORTED)
        reportFailure(FailureType.CANCELED, 1200, "Adjudication flow has been canceled.")
    }

    /** Resumes capturing with the current configuration. */
    fun continueScanning() {
        captureManager.startCapture()
        documentCaptureState.start()
    }

    /** Called when the flow timeout expires. */
    override fun onTimeout() {
        resetState()
        finishWithState(CaptureStatus.TIMEOUT)
        reportFailure(FailureType.TIMEOUT, 1001, "Flow timeout occurred.")
    }

    /**
     * Full state reset before a fresh capture session:
     * cancels the timer, calls [resetState], restarts the callback, increments the tries count
     * and then calls [startCapture].
     */
    override fun restart() {
        // resetState and aggregator.restart are both repeated by resetState; the extra calls keep
        // restart self-contained.
        countDownTimer?.cancel()
        resetState()
        aggregator.restart()
        // Each restart counts as one more try in analytics before the new capture begins.
        analyticsState.increaseTriesCount()
        startCapture()
    }
}
