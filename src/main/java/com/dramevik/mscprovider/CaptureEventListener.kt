package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.Point
import com.dramevik.capture.document.wrapper.CaptureReadyObserver
import com.dramevik.common.capturesdk.core.utils.CroppingPoints

/**
 * Receives capture results and status from the engine callbacks and forwards them to the view.
 */
interface CaptureEventListener : CaptureReadyObserver {

    /**
     * Providing feedbacks to Aggregator
     */
    fun onFeedback2(feedback: FeedbackCode)

    /**
     * Providing events to Aggregator
     */
    fun onEvent(event: EsfImageInfo)

    /**
     * Status reporting of the capture
     */
    fun onStatus(status: EsfImageInfo)

    /**
     * Send ROI to view that user can show
     */
    fun onDocumentLocated(type: DocumentLocation, roi: Point, point2: Point, point3: Point, point4: Point)

    /**
     * Sending a trace message to the view
     */
    fun onMessage(message: String, code: Int)

    /**
     * Send captured images to view
     */
    fun onImageCaptured(image: MscDocumentImage)

    /**
     * Receive cropping points
     */
    fun onCroppingPoints(croppingPoints: CroppingPoints)

    /**
     * Delivers the recorded video both as bytes and as the file path it was written to.
     */
    fun onVideoReady(outputByteArray: ByteArray, outputFilePath: String)

    fun onTimeout()

    fun onReady()

    fun onCancel()

    /**
     * Can fail with reflection-related exceptions, as the Throws list shows.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun initialize()

    object FeedbackValidator {

        /**
         * Check if message shall be send or not to view.
         *
         * @param feedback of type [FeedbackCode]
         */
        fun isValidFeedback(feedback: FeedbackCode): Boolean {
            // START_STILL and END_STILL are filtered out with UNKNOWN, so they are never shown as
            // user feedback.
            return feedback != FeedbackCode.UNKNOWN
                    && feedback != FeedbackCode.START_STILL
                    && feedback != FeedbackCode.END_STILL
        }
    }
}
