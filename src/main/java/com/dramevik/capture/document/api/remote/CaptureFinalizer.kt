package com.dramevik.capture.document.api.remote

/**
 * Handed to [com.dramevik.capture.document.api.RemoteListener.onDocumentCaptured]: the caller approves the captured
 * images (they are uploaded), restarts the capture, or cancels it.
 */
interface CaptureFinalizer {
    fun approveImages()

    fun restart()

    fun cancel()
}
