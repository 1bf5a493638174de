package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.StepInfo

/**
 * Listener for the step information
 */
fun interface StepInfoListener {
    /**
     * Called with the step information
     */
    fun stepInfo(stepInfo: StepInfo)
}
