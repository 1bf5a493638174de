@file:JvmName("FaceListeners")

package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener
import com.dramevik.capture.face.api.listeners.CaptureLivenessListener
import com.dramevik.capture.face.api.listeners.FaceTrackingInfoListener
import com.dramevik.capture.face.api.listeners.LivenessActiveListener
import com.dramevik.capture.face.api.listeners.PassiveVideoListener
import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener
import com.dramevik.capture.face.api.listeners.StepInfoListener
import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.capture.face.api.model.FaceTrackingInfo
import com.dramevik.capture.face.api.model.Liveness
import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo
import com.dramevik.capture.face.api.remote.model.CaptureResult
import com.dramevik.capture.face.api.remote.model.OvalOverlay
import com.dramevik.capture.face.api.remote.model.StepInfo

private object NoOpLivenessListener : LivenessActiveListener {
    override fun onTargetUpdate(targetInfo: TargetInfo) = Unit

    override fun onNumberTargets(numberTargets: Int) = Unit

    override fun onPointerUpdate(pointInfo: PointerInfo) = Unit
}

private object NoOpPassiveVideoListener : PassiveVideoListener {
    override fun onPreparationStarted() = Unit

    override fun onPreparationFinished() = Unit

    override fun progressUpdated(progress: Float) = Unit

    override fun overlayUpdated(overlay: OvalOverlay) = Unit
}

private fun ignoreFeedback(feedback: CaptureFeedback) = Unit

private fun ignoreTrackingInfo(trackingInfo: FaceTrackingInfo) = Unit

private fun ignoreLiveness(liveness: Liveness) = Unit

private fun ignoreCaptureResult(captureResult: CaptureResult) = Unit

private fun ignoreStepInfo(stepInfo: StepInfo) = Unit

val livenessActiveListener: LivenessActiveListener =
    NoOpLivenessListener

val faceTrackingInfoListener: FaceTrackingInfoListener =
    FaceTrackingInfoListener(::ignoreTrackingInfo)

val captureFeedbackListener: CaptureFeedbackListener =
    CaptureFeedbackListener(::ignoreFeedback)

val captureLivenessListener: CaptureLivenessListener =
    CaptureLivenessListener(::ignoreLiveness)

val stepInfoListener: StepInfoListener = StepInfoListener(::ignoreStepInfo)

val passiveVideoListener: PassiveVideoListener =
    NoOpPassiveVideoListener

val remoteCaptureResultListener: RemoteCaptureResultListener =
    RemoteCaptureResultListener(::ignoreCaptureResult)
