package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureLivenessListener
import com.dramevik.capture.face.api.listeners.PassiveVideoListener
import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener
import com.dramevik.capture.face.api.listeners.StepInfoListener

/**
 * The remote use case's listeners that the capture controller reports to: the result, the
 * passive video progress, the steps and the liveness.
 */
internal class RemoteCaptureCallbacks(
    private val captureResultListener: RemoteCaptureResultListener,
    private val passiveVideoListener: PassiveVideoListener,
    private val stepInfoListener: StepInfoListener,
    private val captureLivenessListener: CaptureLivenessListener,
) {
    fun resultListener(): RemoteCaptureResultListener = captureResultListener

    fun progressListener(): PassiveVideoListener = passiveVideoListener

    fun stepListener(): StepInfoListener = stepInfoListener

    fun livenessListener(): CaptureLivenessListener = captureLivenessListener
}
