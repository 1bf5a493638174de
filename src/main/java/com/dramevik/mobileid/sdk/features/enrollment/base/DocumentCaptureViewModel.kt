/*
 * Runs the back-of-ID capture screen, the counterpart of CaptureIdFrontViewModel. A capture with
 * barcodes is the back side: its images, feedback and first barcode are stored and the review
 * screen follows. A capture without barcodes counts as a flip request and reopens this screen in
 * flip mode, up to three times, after which it is handled as a timeout. Errors and timeouts share
 * counterAttempt, from which NextActionProvider chooses the next step.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.EnrollmentErrorActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.core.tools.JpegImage
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextAction
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * View Model of [CaptureIdBackImageActivity]
 */
class DocumentCaptureViewModel internal constructor(
        internal val navigator: AndroidNavigator,
        internal val enrollmentData: DocumentImagesStore,
        internal val json: Json,
        internal val scanDocumentCoordinator: ScanDocumentCoordinator,
        private val scanEvent: AnalyticsEventReporter,
        private val cameraShutterSound: CameraShutterSound,
        private val nextActionProvider: NextActionProvider,
        internal val counterAttempt: CounterAttemptHelper,
        internal val flipRequestCounter: CounterAttemptHelper,
        internal val enrollmentCrisisManagementCenter: EnrollmentCrisisManagementCenter) : ViewModel() {

    internal val logger: Logger by LoggerFactory()

    /** This screen always captures the back side, so the review opens on the back image. */
    internal val isBackSide = true
    internal var skipBackReview = false
    private var flipMode = false

    private val overlayFlow: MutableStateFlow<EnrollmentResult> = MutableStateFlow(EnrollmentResult.Flagged(false))
    val overlayState = overlayFlow as StateFlow<EnrollmentResult>

    /** True once an outcome asks the screen to release the camera surface. */
    internal val stateFlow = MutableStateFlow(false)
    val destroyRequests = stateFlow as StateFlow<Boolean>

    private val eventChannel = Channel<Unit>()
    val timeExtensionFlow = eventChannel.receiveAsFlow()

    private val startTime = Date().time

    /** Reads the screen's intent and starts following the scanner's tracking state. */
    fun initialize(intent: Intent) {
        skipBackReview = intent.getBooleanExtra("skip_back_review_intent_arg", false)
        flipMode = intent.getBooleanExtra("flip_document_mode_intent_arg", false)
        overlayFlow.update { EnrollmentResult.Flagged(flipMode) }
        scanDocumentCoordinator.observeTracking(BarcodeEnabledObserver(this))
    }

    /** As CaptureIdFrontViewModel.setReady: a stored capture (Failure2) is kept while tracking. */
    fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            overlayFlow.update { EnrollmentResult.Flagged(false) }
        } else if (overlayState.value != EnrollmentResult.Failure2.instance) {
            overlayFlow.update { EnrollmentResult.Success2.instance }
        }
    }

    fun error(errorCode: Int) {
        logger.debug("onError() errorCode: $errorCode")
        counterAttempt.incrementValue()
        sendFailureEvent(errorCode.toString())
        navigator.navigate(EnrollmentErrorActivity::class.java, {}) { intent ->
            intent.putExtra(ErrorInfo.ERROR_CODE_TAG, errorCode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        scanDocumentCoordinator.pause()
        stateFlow.update { true }
    }

    /** The timeout of a scan; suspends on SHOW_DIALOG until the screen collects the event. */
    suspend fun handle() {
        logger.debug("onTimeOut() ${counterAttempt.counter}")
        counterAttempt.incrementValue()
        sendFailureEvent("timeout")
        when (nextActionProvider.getNextAction(counterAttempt.counter, 3)) {
            NextAction.NEXT_TRY -> navigator.navigate(ErrorLivenessActivity::class.java, SkipBackReviewNavigation(this))
            NextAction.SHOW_DIALOG -> eventChannel.send(Unit)
            NextAction.RESTART -> {
                enrollmentCrisisManagementCenter.onEnrollmentFailure(ErrorCode(60302))
                counterAttempt.clear()
                flipRequestCounter.clear()
            }
            else -> {}
        }
        scanDocumentCoordinator.pause()
        stateFlow.update { true }
    }

    private fun sendFailureEvent(captureError: String) {
        GenericEvent.Builder(scanEvent.analytics, AnalyticsEventReporter.ScanEventType.SCANNED_ID_BACK_FAILURE.value)
                .addRequestTime(Date().time - startTime)
                .addTransactionId(scanEvent.cache)
                .addRetriesCount(counterAttempt.counter)
                .addParameter("captureError", captureError)
                .build()
                .send()
    }

    /** A capture without barcodes is taken for the front side shown again: a flip request. */
    fun onBarcodesRead(barcodes: List<String>, documentImageProvider: DocumentImageProvider) {
        logger.debug("onBarcodesRead() barcodeFound: ${barcodes.any()}")
        if (barcodes.isEmpty()) {
            flipRequestCounter.incrementValue()
            if (flipRequestCounter.counter >= 3) {
                flipRequestCounter.clear()
                viewModelScope.launch { handle() }
            } else {
                scanDocumentCoordinator.pause()
                stateFlow.update { true }
                navigator.navigate(CaptureIdBackImageActivity::class.java, {}, FlipDocumentIntentLambda(this))
            }
            return
        }
        scanDocumentCoordinator.pause()
        scanEvent.reportBackScanSuccess(counterAttempt.counter, Date().time - startTime)
        cameraShutterSound.play()
        viewModelScope.launch(Dispatchers.IO) {
            updateBackImageStatus(
                JpegImage(documentImageProvider.getImage()).data,
                JpegImage(documentImageProvider.getCroppedImage()).data,
                documentImageProvider.getDocumentCaptureFeedback(),
                barcodes.first()
            )
            withContext(Dispatchers.Main) { clearAndNavigateReviewJob() }
        }
    }

    internal suspend fun updateBackImageStatus(
        image: ByteArray,
        croppedImage: ByteArray,
        feedback: DocumentCaptureFeedback,
        barcode: String
    ) = BackImageFeedbackUpdater(this, image, croppedImage, feedback, barcode)()

    internal suspend fun clearAndNavigateReviewJob() = ClearAndNavigateReviewJob(this).clearAndNavigate()

    /** Shows the capture-success overlay while the review is being opened. */
    internal fun prepareReview() {
        overlayFlow.update { EnrollmentResult.Failure2.instance }
    }
}
