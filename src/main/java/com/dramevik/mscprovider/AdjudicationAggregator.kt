/*
 * Connects capture-engine callbacks to the adjudication handler and the public listeners. Frame
 * results from onEvent collect in a ResultStore until onStatus folds them into one EsfRead, clears
 * the store and passes the read to the handler. onImageCaptured keeps the latest image. Each later
 * initialize counts one side and either asks for a flip or stops frame collection once it reaches
 * the count set by onStateChanged. Failures, completion and captured images go straight to the
 * remote listener.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.EsfFramesInfo
import com.dramevik.capture.document.analytics.event.EsfRead
import com.dramevik.capture.document.api.model.CaptureFeedback
import com.dramevik.capture.document.api.model.DocumentImage
import com.dramevik.capture.document.api.model.Failure
import com.dramevik.capture.document.api.model.FailureType
import com.dramevik.capture.document.api.model.Success
import com.dramevik.capture.document.api.remote.CaptureFinalizer
import com.dramevik.capture.document.wrapper.CaptureManager
import com.dramevik.capture.document.wrapper.Listeners
import com.dramevik.capture.document.wrapper.utils.AndroidLogger
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper

internal class AdjudicationAggregator(
    private val videoRecorder: VideoRecorderWrapper,
    private val adjudicationHandler: AdjudicationHandler,
    private val finalizer: CaptureFinalizer,
    private val listeners: Listeners,
    private val documentCaptureState: CaptureSession,
    private val mandatoryCapture: CaptureRuleEvaluator,
) : BaseCaptureListener(), AdjudicationCallback {

    /**
     * Set by onImageCaptured and cleared by onTimeout or restart; while it is null, initialize
     * does nothing and onTimeout reaches the handler.
     */
    private var currentImage: MscDocumentImage? = null
    /**
     * Set only by onStateChanged; restart does not reset it.
     */
    private var expectedFlips: Int = 0
    private var flipsDone: Int = 0
    private val esfFrameBuffer = ResultStore()

    init {
        // Registers itself with the handler as soon as it is built.
        adjudicationHandler.setCallback(this)
    }

    override fun onStatus(esfImageInfo: EsfImageResult) {
        // Each buffered frame contributes only its scores and timestamp; its other metrics are
        // sent as 0.0 and its last two fields as null.
        val read = EsfRead(
            esfImageInfo.getPrimaryScore(),
            esfImageInfo.getSecondaryScore(),
            esfImageInfo.getTimestamp(),
            esfImageInfo.getIntegrity(),
            esfImageInfo.getSharpness(),
            esfImageInfo.getReflect(),
            esfImageInfo.getLowlight(),
            esfImageInfo.getOccupancy(),
            esfImageInfo.getDpi(),
            esfImageInfo.getStraight(),
            esfFrameBuffer.getItems().map { frame ->
                EsfFramesInfo(
                    frame.getPrimaryScore(),
                    frame.getSecondaryScore(),
                    frame.getTimestamp(),
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    null,
                    null,
                )
            }
        )
        // The buffer is cleared after the read is built, so each buffered frame appears in exactly
        // one EsfRead.
        esfFrameBuffer.clear()
        adjudicationHandler.onEsfRead(read)
    }

    override fun initialize() {
        currentImage?.let { image ->
            // Ask for a flip until the expected number of sides has been captured
            flipsDone++
            if (flipsDone < expectedFlips) {
                listeners.feedbackListener.onFeedback(CaptureFeedback.FLIP_DOCUMENT)
            } else if (flipsDone == expectedFlips) {
                videoRecorder.stopCollectingFrames()
            }

            // With expectedFlips 2, the first call asks for a flip and the second stops frame
            // collection; both pass the image to onSettings, and a third call does nothing.
            if (flipsDone <= expectedFlips) {
                adjudicationHandler.onSettings(image)
            }
        }
    }

    /**
     * A timeout with no captured image goes to the handler; with an image, it only drops that
     * image, so the next initialize is skipped.
     */
    override fun onTimeout() {
        if (currentImage == null) {
            adjudicationHandler.onTimeout()
        } else {
            currentImage = null
        }
    }

    override fun restart() {
        currentImage = null
        flipsDone = 0
        esfFrameBuffer.clear()
    }

    override fun onFeedback2(feedback: FeedbackCode) {
        AndroidLogger.d("AdjudicationAggregator", "Internal feedback value: ${feedback.name}")

        // Every feedback is logged, but only feedback the validator accepts reaches the feedback
        // listener.
        if (CaptureEventListener.FeedbackValidator.isValidFeedback(feedback)) {
            listeners.feedbackListener.onFeedback(feedback.toCaptureFeedback())
        }
    }

    override fun onReady() {
        adjudicationHandler.onStarted()
    }

    override fun onStateChanged(totalFlips: Int) {
        this.expectedFlips = totalFlips
    }

    override fun onFailure(type: FailureType, errorCode: Int, errorMessage: String?) {
        val message = errorMessage ?: "Adjudication flow could not be finished."
        listeners.remoteListener.onResult(Failure(type, errorCode, message))
    }

    override fun onImageCaptured(image: MscDocumentImage) {
        currentImage = image
    }

    override fun onEvent(esfImageInfo: EsfFrameResult) {
        esfFrameBuffer.put(esfImageInfo)
    }

    override fun onImages(images: List<DocumentImage>) {
        listeners.remoteListener.onDocumentCaptured(images, finalizer)
    }

    /**
     * Ignores both arguments; it requests PDF417 and marks it captured in the session state.
     */
    override fun onVideoReady(rawData: ByteArray, stringData: String) {
        mandatoryCapture.requestPdf417()
        documentCaptureState.setPdf417Captured()
    }

    override fun onCancel() {
        mandatoryCapture.requestMrz()
        documentCaptureState.setMrzCaptured()
    }

    override fun onDone() {
        listeners.remoteListener.onResult(Success)
    }

    override fun onCaptureReady(manager: CaptureManager) {
        adjudicationHandler.onManagerReady(manager)
    }
}
