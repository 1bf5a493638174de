/*
 * Turns the capture engine's callbacks into calls on the caller's listeners. Located corners
 * become tracking data, validated feedback codes become capture feedback, and a timeout is
 * reported as a failure. MRZ lines are gathered one at a time and parsed into a record when
 * onCancel fires. The capture manager arrives through onCaptureReady and must be stored before
 * onReady or onFirstPageScanned run. Capture state is started when capture starts and is queried
 * for the analytics events that logFeedback saves. The helpers at the end map the engine's
 * location, date and sex types into the capture API's types.
 */
package com.dramevik.mscprovider

import com.dramevik.aamva.AAMVADecoder
import com.dramevik.capture.document.analytics.capture.CaptureLogger
import com.dramevik.capture.document.analytics.capture.CaptureState
import com.dramevik.capture.document.analytics.capture.CaptureStateFeedback
import com.dramevik.capture.document.analytics.event.Result
import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.api.model.CaptureFeedback
import com.dramevik.capture.document.api.model.DocumentRegion
import com.dramevik.capture.document.api.model.DocumentType
import com.dramevik.capture.document.api.model.Failure
import com.dramevik.capture.document.api.model.FailureType
import com.dramevik.capture.document.api.model.Gender
import com.dramevik.capture.document.api.model.MrzRecord as CaptureMrzRecord
import com.dramevik.capture.document.api.model.Point
import com.dramevik.capture.document.api.model.Position
import com.dramevik.capture.document.api.model.Success
import com.dramevik.capture.document.api.model.TrackingData
import com.dramevik.capture.document.wrapper.CaptureManager
import com.dramevik.capture.document.wrapper.Listeners
import com.dramevik.capture.document.wrapper.TimeoutCounter
import com.dramevik.capture.document.wrapper.utils.AndroidLogger
import com.dramevik.common.capturesdk.core.utils.CroppingPoints
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import com.dramevik.mrz.MrzParser
import com.dramevik.mrz.types.MrzDate
import com.dramevik.mrz.types.MrzSex
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CaptureCallbackAggregator(
    private val listeners: Listeners,
    useCase: CaptureUseCase,
    aamvaDecoder: AAMVADecoder,
    timeoutCounter: TimeoutCounter,
    val videoRecorder: VideoRecorderWrapper?
) : CaptureEventListener {
    /**
     * Set only in onCaptureReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var captureManager: CaptureManager
    private val captureState = CaptureState(useCase)
    /**
     * Background scope that stopRecording uses to build the video off the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds MRZ lines by position: onMessage fills it, and onCancel joins and empties it.
     */
    private val mrzLines = arrayListOf<String>()

    override fun initialize() = AndroidLogger.d(TAG, "onComponentCaptured")

    /**
     * Stores the manager first, since later calls on this class go through it, then starts capture
     * and marks the start in capture state.
     */
    override fun onCaptureReady(manager: CaptureManager) {
        AndroidLogger.d(TAG, "Capture ready - start capture")
        this.captureManager = manager
        captureManager.startCapture()
        captureState.captureStarted()
    }

    override fun onReady() {
        captureManager.startFhdCapture()
    }

    override fun onDocumentLocated(
        location: DocumentLocation,
        point1: Point,
        point2: Point,
        point3: Point,
        point4: Point
    ) {
        // The four points are taken clockwise, starting from the top-left corner.
        val trackingData = TrackingData(
            region = location.toDocumentRegion(),
            position = Position(
                topLeft = point1,
                topRight = point2,
                bottomRight = point3,
                bottomLeft = point4
            )
        )

        AndroidLogger.d(TAG, "Tracking: $trackingData")
        listeners.trackingListener.onTracking(trackingData)
    }

    override fun onCroppingPoints(points: CroppingPoints) = AndroidLogger.d(
        TAG,
        "Cropping points received: (${points.topLeftX},${points.topLeftY})" +
                ":(${points.bottomRightX},${points.bottomRightY})"
    )

    override fun onMessage(mrzLine: String, lineNum: Int) {
        AndroidLogger.d(TAG, "Read MRZ line: $mrzLine, number: $lineNum")

        // Line numbers start at 1; a number past the stored lines adds a new line
        val (isIndexBeyondBounds, index) = calculateArrayIndex(lineNum, mrzLines.size)

        if (isIndexBeyondBounds) {
            mrzLines.add(index, mrzLine)
        } else {
            mrzLines[index] = mrzLine
        }
    }

    /**
     * Returns the zero-based index and whether the line number lies past the stored count. A
     * lineNum equal to noOfLines is still in bounds, because its index is noOfLines minus one.
     */
    private fun calculateArrayIndex(lineNum: Int, noOfLines: Int): Pair<Boolean, Int> {
        val resultIndex = lineNum - 1
        val isIndexBeyondBounds = lineNum > noOfLines

        return Pair(isIndexBeyondBounds, resultIndex)
    }

    override fun onVideoReady(rawData: ByteArray, stringData: String) {
        AndroidLogger.d(TAG, "Barcode read: $stringData")
    }

    override fun onImageCaptured(image: MscDocumentImage) {
        AndroidLogger.d(TAG, "Document image captured")
    }

    override fun onFeedback2(feedback: FeedbackCode) {
        AndroidLogger.d(TAG, "Internal feedback value: ${feedback.name}")

        // Codes the validator rejects are only logged and never reach the feedback listener.
        if (CaptureEventListener.FeedbackValidator.isValidFeedback(feedback)) {
            listeners.feedbackListener.onFeedback(
                feedback.toCaptureFeedback()
            )
        }
    }

    /**
     * Lines are joined with newlines in index order before parsing. The record's type is always
     * UNKNOWN. The list is cleared after the listener call, so the next document starts empty.
     */
    override fun onCancel() {
        AndroidLogger.d(TAG, "MRZ reading finished")
        val mrzString = mrzLines.joinToString(separator = "\n")
        // after MRZ is completely read, mrz listener can be notified
        val mscMrz = MrzParser.parse(mrzString)

        val captureMrz = CaptureMrzRecord(
            type = DocumentType.UNKNOWN,
            nationality = mscMrz.nationality,
            issuingCountry = mscMrz.issuingCountry,
            documentNumber = mscMrz.documentNumber,
            givenNames = mscMrz.givenNames,
            surname = mscMrz.surname,
            age = mscMrz.dateOfBirth.calculateAge(),
            dateOfBirth = mscMrz.dateOfBirth.toMRZFormat(),
            expirationDate = mscMrz.expirationDate.toMRZFormat(),
            gender = mscMrz.sex.toCaptureGender()
        )
        listeners.mrzListener.onMRZRead(mrzString, captureMrz)
        mrzLines.clear()
    }

    /**
     * The failure goes to the listener before the timeout event is logged.
     */
    override fun onTimeout() {
        AndroidLogger.d(TAG, "Timeout")
        listeners.captureStateListener.onCaptureFinish(
            Failure(
                type = FailureType.TIMEOUT,
                message = "Capture did not finish in time. Timeout occurred.",
                code = 1001
            )
        )

        logFeedback(captureState.feedbackOnTimeout())
    }

    override fun onEvent(esfImageInfo: EsfImageInfo) = Unit

    override fun onStatus(esfImageInfo: EsfImageInfo) = Unit

    /**
     * Frame collection stops at once, while the video is generated on the IO scope, so the caller
     * does not wait for it.
     */
    private fun stopRecording() {
        videoRecorder?.stopCollectingFrames()
        scope.launch { generateVideo() }
    }

    /**
     * Marks the document as detected before asking for the finish feedback, which is logged as a
     * success.
     */
    private fun notifyFinished() {
        captureState.documentDetected()
        logFeedback(
            captureStateFeedback = captureState.feedbackOnFinish(Result.SUCCESS)
        )
    }

    /**
     * Passed to the timer created in init with a five-second duration, and it needs captureManager
     * to be set already.
     */
    fun onFirstPageScanned() {
        AndroidLogger.d(TAG, "First page of document scanned")
        captureManager.onFirstPageScanned()
    }

    private fun showFlipFeedback() {
        AndroidLogger.d(TAG, "First page of document scanned")
        listeners.feedbackListener.onFeedback(CaptureFeedback.FLIP_DOCUMENT)
    }

    init {
        val showFeedback: () -> Unit = ::showFlipFeedback
        val onCaptureFinish: () -> Unit = {
            stopRecording()
            listeners.captureStateListener.onCaptureFinish(Success)
            notifyFinished()
        }
        // Timer for the first page callback
        CountdownFinishTimer(TimeUnit.SECONDS.toMillis(5), ::onFirstPageScanned)
    }

    /**
     * Each event is written to the debug log and also saved through the shared CaptureLogger
     * instance.
     */
    private fun logFeedback(captureStateFeedback: CaptureStateFeedback) {
        AndroidLogger.d(TAG, "Saving event: $captureStateFeedback")
        CaptureLogger.instance.logCapture(captureStateFeedback)
    }

    private companion object {
        private const val TAG = "CallbackAggregator"
    }
}

/**
 * Data page, photo and full image all map to the whole-document region; only MRZ keeps its own
 * region.
 */
private fun DocumentLocation.toDocumentRegion(): DocumentRegion = when (this) {
    DocumentLocation.MRZ -> DocumentRegion.MRZ
    DocumentLocation.DATAPAGE, DocumentLocation.PHOTO, DocumentLocation.FULL_IMAGE -> DocumentRegion.DOCUMENT
    DocumentLocation.UNKNOWN -> DocumentRegion.UNKNOWN
}

/**
 * Only year, month and day are set, so the time of day stays the current one.
 */
private fun MrzDate.toDate(): Date = Calendar.getInstance().apply { set(year, month, day) }.time

/**
 * Subtracts the birth year from the current year, then takes one off if this year's birthday has
 * not come yet. Born 15 August 1990 and checked on 10 August 2024 gives 34, then 33.
 */
private fun MrzDate.calculateAge(): Int {
    val fromCalendar = Calendar.getInstance().apply { time = toDate() }
    val toCalendar = Calendar.getInstance().apply { time = Date() }
    var age = toCalendar.get(Calendar.YEAR) - fromCalendar.get(Calendar.YEAR)
    if (toCalendar.get(Calendar.MONTH) < fromCalendar.get(Calendar.MONTH) ||
        toCalendar.get(Calendar.MONTH) == fromCalendar.get(Calendar.MONTH) &&
        toCalendar.get(Calendar.DAY_OF_MONTH) < fromCalendar.get(Calendar.DAY_OF_MONTH)
    ) {
        age--
    }
    return age
}

// Drops the first two characters of the MRZ date
private fun MrzDate.toMRZFormat(): String = toMrz().substring(2)

private fun MrzSex.toCaptureGender(): Gender = when (this) {
    MrzSex.Male -> Gender.MALE
    MrzSex.Female -> Gender.FEMALE
    MrzSex.Unspecified -> Gender.UNSPECIFIED
}
