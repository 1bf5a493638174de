package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.Liveness

/**
 * Listener for the liveness mode of the capture
 */
fun interface CaptureLivenessListener {
    /**
     * Called with the liveness mode.
     */
    fun captureLiveness(liveness: Liveness)
}
