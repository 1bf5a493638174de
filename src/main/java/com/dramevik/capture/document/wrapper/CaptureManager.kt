package com.dramevik.capture.document.wrapper

interface CaptureManager {

    /**
     * Starts capture
     */
    fun startCapture()
    /**
     * Stops analysis
     */
    fun stopCapture()
    /**
     * Restart analysis
     */
    fun restart()

    /**
     * Change timeout
     */
    fun forceTimeoutChange(timeoutInMillis: Long)

    /**
     * Notifies that the first page was scanned
     */
    fun onFirstPageScanned()


    /**
     * Called when the capture timeout expires.
     */
    fun onTimeout()


    fun startFhdCapture()


    /**
     * Takes the document type and per-page detector settings used for the capture.
     */
    fun setUpDocumentCaptureConfiguration(documentCaptureConfiguration: DocumentCaptureConfiguration)
}
