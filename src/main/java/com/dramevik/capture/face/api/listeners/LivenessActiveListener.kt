package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo

/**
 * Listener for active liveness feedback, required for displaying the targets
 */
interface LivenessActiveListener {
    /**
     * Called with the overall number of targets to solve the challange
     */
    fun onNumberTargets(numberOfTargets: Int)

    /**
     * Called with the updated pointer info
     */
    fun onPointerUpdate(pointInfo: PointerInfo)

    /**
     * Called with the updated target info
     */
    fun onTargetUpdate(targetInfo: TargetInfo)
}
