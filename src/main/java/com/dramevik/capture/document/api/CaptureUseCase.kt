package com.dramevik.capture.document.api

import com.dramevik.documentcapturesdk.DocumentListeners

/**
 * Sealed, so the only subclasses are those declared in this module; DocumentCaptureView accepts
 * only RemoteUseCase.
 */
sealed class CaptureUseCase(
    /**
     * Flag indicating if resulting document video should be recorded and delivered.
     */
    val recordable: Boolean = false,

    val timeout: Int = 20,

    val minDpi: Int = 250,

    /**
     * Listener for events related to document capture result.
     *
     * @see DocumentListeners
     */
    val captureStateListener: CaptureStateListener? = DocumentListeners.captureStateListener,
    /**
     * Listener for feedback events.
     *
     * @see DocumentListeners
     */
    val feedbackListener: FeedbackListener? = DocumentListeners.feedbackListener,

    /**
     * Listener for tracking events.
     *
     * @see DocumentListeners
     */
    val trackingListener: TrackingListener? = DocumentListeners.trackingListener,

    /**
     * Listener for document image events.
     *
     * @see DocumentListeners
     */
    val documentImageListener: DocumentImageListener? = DocumentListeners.documentImageListener,
    /**
     * Listener for MRZ scanning events.
     *
     * @see DocumentListeners
     */
    val mrzListener: MRZListener? = DocumentListeners.mrzListener,
    /**
     * Listener for PDF417 USDL events.
     *
     * @see DocumentListeners
     */
    val usdlListener: UsdlListener? = DocumentListeners.usdlListener,
    /**
     * Listener for remote capture events.
     *
     * @see DocumentListeners
     */
    val remoteListener: RemoteListener? = DocumentListeners.remoteListener
) {

    /**
     * Passed to the device state factory at setup; changing it after setUp has no effect on a
     * running session.
     */
    var uhdEnabled: Boolean = true

}
