/*
 * Runs the front-of-ID capture screen. The scanner reports one of three outcomes: a capture with
 * barcodes, an error code or a timeout. Each outcome pauses the ScanDocumentCoordinator, marks the
 * view busy and, except for a flip request, sends an analytics event. A capture with no barcodes
 * saves the original and cropped images with capture feedback and then moves to back capture. A
 * capture with barcodes counts as a flip request and reopens this screen, up to three times, after
 * which it is handled as a timeout. Errors and timeouts share counterAttempt, from which
 * NextActionProvider chooses the next step.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.annotations.VisibleForTesting
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.ui.EnrollmentErrorActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.core.tools.JpegImage
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextAction
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound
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
 * View Model of [CaptureIdFrontActivity]
 */
class CaptureIdFrontViewModel internal constructor(
        private val navigator: AndroidNavigator,
        internal val enrollmentNavigator: EnrollmentNavigator,
        internal val ipvEngine: IpvEngine,
        internal val documentImagesStore: DocumentImagesStore,
        internal val json: Json,
        internal val scanDocumentCoordinator: ScanDocumentCoordinator,
        private val scanEvent: AnalyticsEventReporter,
        private val cameraShutterSound: CameraShutterSound,
        private val nextActionProvider: NextActionProvider,
        internal val counterAttempt: CounterAttemptHelper,
        internal val flipRequestCounter: CounterAttemptHelper,
        internal val enrollmentCrisisManagementCenter: EnrollmentCrisisManagementCenter) : ViewModel() {

    internal val log: Logger by LoggerFactory()
    internal var processing = false
    internal val stateFlow: MutableStateFlow<EnrollmentResult> = MutableStateFlow(EnrollmentResult.Success2.instance)
    val uiState = stateFlow as StateFlow<EnrollmentResult>

    internal val busyFlow = MutableStateFlow(false)
    val busyState = busyFlow as StateFlow<Boolean>

    /**
     * Channel() with no capacity is a rendezvous channel, so the send in timeOut suspends until
     * the UI collects events, and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Unit>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Passing false always gives Cancelled. Passing true restores Success only when the state is
     * not Failure, so once onCaptureImageDocument has set Failure, only setReady(false) can
     * replace it.
     */
    fun setReady(ready: Boolean) {
        if (!ready) {
            stateFlow.update { _ ->
                EnrollmentResult.Cancelled.instance
            }
        } else if (uiState.value != EnrollmentResult.Failure2.instance) {
            stateFlow.update { _ ->
                EnrollmentResult.Success2.instance
            }
        }
    }

    fun error(errorCode: Int) {
        log.debug("onError() errorCode: $errorCode")
        val captureError = errorCode.toString()
        counterAttempt.incrementValue()
        val timeSpent = Date().time - startTime
        val retriesCount = counterAttempt.counter
        val eventBuilder = GenericEvent.Builder(
                scanEvent.analytics,
                AnalyticsEventReporter.ScanEventType.SCANNED_ID_FRONT_FAILURE.value
        )
                .addRequestTime(timeSpent)
                .addTransactionId(scanEvent.cache)
                .addRetriesCount(retriesCount)
        eventBuilder.addParameter("captureError", captureError)
        eventBuilder.build().send()
        // NEW_TASK together with CLEAR_TASK opens the error screen as the root of a fresh task,
        // which removes the capture screen from the back stack.
        navigator.navigate(EnrollmentErrorActivity::class.java, {}) { intent ->
            intent.putExtra(ErrorInfo.ERROR_CODE_TAG, errorCode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        scanDocumentCoordinator.pause()
        // Every outcome sets busyState to true, and nothing in this class resets it to false.
        busyFlow.update { _ ->
            true
        }
    }

    /**
     * Suspends because the SHOW_DIALOG branch waits on the rendezvous channel for a collector, so
     * callers launch it in viewModelScope.
     */
    @VisibleForTesting
    suspend fun timeOut() {
        log.debug("onTimeOut() ${counterAttempt.counter}")
        counterAttempt.incrementValue()
        val timeSpent = Date().time - startTime
        val retriesCount = counterAttempt.counter
        val eventBuilder = GenericEvent.Builder(
                scanEvent.analytics,
                AnalyticsEventReporter.ScanEventType.SCANNED_ID_FRONT_FAILURE.value
        )
                .addRequestTime(timeSpent)
                .addTransactionId(scanEvent.cache)
                .addRetriesCount(retriesCount)
        eventBuilder.addParameter("captureError", "timeout")
        eventBuilder.build().send()

        // The decision uses the already incremented attempt count and a limit of 3. NEXT_TRY opens
        // ErrorLivenessActivity, and RESTART reports ErrorCode 60302 to the crisis center and then
        // resets both counters so the next round starts from zero. Any other value skips straight
        // to pausing the scanner below.
        when (nextActionProvider.getNextAction(counterAttempt.counter, 3)) {
            NextAction.NEXT_TRY -> {
                navigator.navigate(ErrorLivenessActivity::class.java, FrontIdBundleInitializer(this))
            }

            NextAction.SHOW_DIALOG -> {
                eventChannel.send(Unit)
            }

            NextAction.RESTART -> {
                enrollmentCrisisManagementCenter.onEnrollmentFailure(ErrorCode(60302))
                clearAttempts()
            }

            else -> {

            }
        }

        scanDocumentCoordinator.pause()
        busyFlow.update { _ ->
            true
        }
    }

    private fun clearAttempts() {
        counterAttempt.clear()
        flipRequestCounter.clear()
    }

    /**
     * Read once at construction, so every reported request time is the milliseconds since this
     * view model was created, not since the latest attempt.
     */
    private val startTime = Date().time
    internal val timeoutWatcher = BooleanStateObserver(this)

    /**
     * A non-empty barcode list is always treated as a flip request, and an empty list as a usable
     * front capture.
     */
    fun onCaptureImageDocument(barcodes: List<String>, documentImageProvider: DocumentImageProvider) {
        val barcodeFound = barcodes.any()
        log.debug("onCaptureImageDocument() barcodeFound: $barcodeFound")
        if (barcodeFound) {
            log.debug("Flip requested")
            flipRequestCounter.incrementValue()
            // Example: the first and second flip requests reopen the capture screen with the flip
            // flag set. The third brings the counter to 3, clears it, and is handled as a timeout,
            // which also increments counterAttempt.
            if (flipRequestCounter.counter >= 3) {
                flipRequestCounter.clear()

                viewModelScope.launch {
                    timeOut()
                }
            } else {
                scanDocumentCoordinator.pause()

                busyFlow.update { _ ->
                    true
                }
                navigator.navigate( CaptureIdFrontActivity::class.java, {} ) { intent ->
                    intent.putExtra("flip_document_mode_intent_arg", true)
                }
            }

        }else {
            scanDocumentCoordinator.pause()
            val timeSpent = Date().time - startTime
            scanEvent.reportFrontScanSuccess(counterAttempt.counter, timeSpent)
            busyFlow.update { true }

            // This state is set on the successful-capture path, and setReady(true) will not
            // overwrite it while the back-capture navigation is pending.
            stateFlow.update { EnrollmentResult.Failure2.instance }

            cameraShutterSound.play()

            // Image extraction and storage run on the IO dispatcher. Navigation switches to Main
            // only after the front images are stored, so back capture always follows the stored
            // front images.
            viewModelScope.launch(Dispatchers.IO) {
                val jpegImageOriginal = JpegImage(documentImageProvider.getImage())
                val jpegImageCropped = JpegImage(documentImageProvider.getCroppedImage())
                val documentScanningFeedback = documentImageProvider.getDocumentCaptureFeedback()
                withContext(Dispatchers.IO) {
                    DocumentProcessingCoroutine(
                        this@CaptureIdFrontViewModel,
                        jpegImageOriginal.data,
                        jpegImageCropped.data,
                        documentScanningFeedback
                    )()
                }
                withContext(Dispatchers.Main) {
                    enrollmentNavigator.navigateToCaptureBack()
                }
            }
        }

    }
}
