package com.dramevik.capture.document.api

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
    val captureStateListener: CaptureStateListener? = com.dramevik.documentcapturesdk.captureStateListener,
    /**
     * Listener for feedback events.
     *
     * @see DocumentListeners
     */
    val feedbackListener: FeedbackListener? = com.dramevik.documentcapturesdk.feedbackListener,

    /**
     * Listener for tracking events.
     *
     * @see DocumentListeners
     */
    val trackingListener: TrackingListener? = com.dramevik.documentcapturesdk.trackingListener,

    /**
     * Listener for document image events.
     *
     * @see DocumentListeners
     */
    val documentImageListener: DocumentImageListener? = com.dramevik.documentcapturesdk.documentImageListener,
    /**
     * Listener for MRZ scanning events.
     *
     * @see DocumentListeners
     */
    val mrzListener: MRZListener? = com.dramevik.documentcapturesdk.mrzListener,
    /**
     * Listener for PDF417 USDL events.
     *
     * @see DocumentListeners
     */
    val usdlListener: UsdlListener? = com.dramevik.documentcapturesdk.usdlListener,
    /**
     * Listener for remote capture events.
     *
     * @see DocumentListeners
     */
    val remoteListener: RemoteListener? = com.dramevik.documentcapturesdk.remoteListener
) {

    /**
     * Passed to the device state factory at setup; changing it after setUp has no effect on a
     * running session.
     */
    var uhdEnabled: Boolean = true

}
