/*
 * A single-method callback that hands over a CaptureManager when capture is ready.
 */
package com.dramevik.capture.document.wrapper

fun interface CaptureReadyObserver {
    fun onCaptureReady(manager: CaptureManager)
}
