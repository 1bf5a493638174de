package com.dramevik.capture.document.wrapper

internal fun interface CaptureReadyObserver {
    /**
     * Receives the manager once capture can be driven through it.
     */
    fun onCaptureReady(manager: CaptureManager)
}
