package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.CaptureFeedback

/**
 * Listener of user feedback messages
 */
fun interface CaptureFeedbackListener {
    /**
     * Called with user feedback
     */
    fun onFeedback(captureFeedback: CaptureFeedback)
}
