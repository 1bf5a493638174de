/*
 * Receives capture lifecycle callbacks and passes each one to the on-screen UiManager and to the
 * matching client listener in CaptureListeners, so the UI and the integrator see the same events.
 * The movement monitors are halted when capture starts and started again on face tracking, where
 * device-movement feedback also counts as face activity. The two lateinit collaborators are not
 * constructor arguments: onPreviewData and onResultData must supply them before any callback that
 * reads them runs, or Kotlin throws UninitializedPropertyAccessException. Final outcomes reach the
 * remote result listener as Success or Failure, while preview results go to the stored
 * CaptureListener.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.FaceImage
import com.dramevik.capture.face.api.model.FaceTrackingInfo
import com.dramevik.capture.face.api.model.Liveness
import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo
import com.dramevik.capture.face.api.remote.model.Failure
import com.dramevik.capture.face.api.remote.model.OvalOverlay
import com.dramevik.capture.face.api.remote.model.StepInfo
import com.dramevik.capture.face.api.remote.model.Success
import com.dramevik.common.capturesdk.core.video.wrapper.VideoRecorderWrapper
import morpho.urt.msc.models.RTImage

internal class CallbackAggregator(
    private val deviceMovementDetector: DeviceMovementMonitor,
    private val uiManager: UiManager,
    private val listener: CaptureListeners,
    private val videoRecord: VideoRecorderWrapper
) : CaptureCallback {
    /**
     * Set only by onResultData; onStopped and onPreviewResult read it without a check, so it must
     * arrive first.
     */
    private lateinit var capture: CaptureListener
    /**
     * Set only by onPreviewData; onStarted and onFaceTracking dereference it directly.
     */
    private lateinit var faceMovementDetector: FaceMovementDetector

    override fun onStarted() {
        // Both monitors are halted while capture runs; the next onFaceTracking starts them again.
        faceMovementDetector.stopMonitoring()
        deviceMovementDetector.stop()
    }

    override fun onPrepared() {
        uiManager.showPreparingView()
        listener.remote.progressListener().onPreparationStarted()
    }

    override fun onFaceTracking(faceTrackingInfo: FaceTrackingInfo) {
        // Runs on every tracking update. Device-movement feedback goes to the UI first, then to
        // the client feedback listener, and also counts as activity for the face movement
        // detector.
        deviceMovementDetector.start { feedback ->
            listener.captureFeedbackListener.also {
                uiManager.onCaptureFeedback(feedback)
                it.onFeedback(feedback)
            }
            faceMovementDetector.recordActivity()
        }
        faceMovementDetector.startMonitoring()
        uiManager.onFaceTracking(faceTrackingInfo)
        listener.faceTrackingInfoListener.faceTrackingInfo(faceTrackingInfo)
    }

    override fun onFeedback(feedback: CaptureFeedback) {
        uiManager.onCaptureFeedback(feedback)
        listener.captureFeedbackListener.onFeedback(feedback)
    }

    override fun onError(error: Error) {
        // Errors reach the client only through the result listener, wrapped as Failure; the UI is
        // left unchanged here.
        listener.remote.resultListener().onFinish(Failure(error))
    }

    override fun onFinished() {
        uiManager.hideSurface()
    }

    override fun onStopped() {
        uiManager.stopScene()
        // The scene is stopped before the capture listener learns of the cancel.
        this.capture.onCancel()
    }

    override fun onLivenessResult(liveness: Liveness) {
        listener.remote.livenessListener().captureLiveness(liveness)
    }

    override fun onCancelled() {
        // Cancelling restores the camera surface and closes the preparation phase that onPrepared
        // opened.
        uiManager.showSurface()
        listener.remote.progressListener().onPreparationFinished()
    }

    override fun onFaceImage(faceImage: FaceImage) {
        listener.remote.resultListener().onFinish(Success(faceImage))
    }


    override fun onQualityChanged(quality: Float) {
        uiManager.updateProgress(quality)
        listener.remote.progressListener().progressUpdated(quality)
    }

    override fun onCompleted() {
        // Completion is reported as not-moving feedback, sent along the same UI-then-listener path
        // as onFeedback.
        val feedback = CaptureFeedback.FACE_INFO_NOT_MOVING
        uiManager.onCaptureFeedback(feedback)
        listener.captureFeedbackListener.apply {
            onFeedback(feedback)
        }
    }

    override fun onOvalOverlay(remoteOverlay: OvalOverlay) {
        uiManager.onOvalOverlay(remoteOverlay)
        listener.remote.progressListener().overlayUpdated(remoteOverlay)
    }

    override fun onPreviewResult(image: Image) {
        // A remote session capture needs metadata; any other capture forwards the image even without
        // it.
        if (capture !is CaptureFlow || image.metadata != null) {
            uiManager.showSurface()
            this.capture.onResult(image)
        } else {
            // Without metadata a CaptureFlow gets the mapped metadata error instead of a result,
            // and the surface is not shown again.
            val error = CaptureErrorMapper.INSTANCE.getMetadataError()
            this.capture.onError(error.toError())
        }
    }

    override fun onRealtimeImage(previewImage: RTImage) {
        // Each realtime frame goes only to the video recorder.
        videoRecord.collectFrame(previewImage)
    }

    override fun onImageBytes(imageByte: ByteArray) {
        // Raw image bytes are not used
    }

    override fun onStepInfo(index: StepInfo) {
        listener.remote.stepListener().stepInfo(index)
    }

    override fun onPreviewData(faceMovementDetector: FaceMovementDetector) {
        this.faceMovementDetector = faceMovementDetector
    }

    override fun onResultData(captureListener: CaptureListener) {
        this.capture = captureListener
    }

    override fun onPointerInfo(pointerInfo: PointerInfo) {
        // Pointer, target and target-count updates each go to the UI first, then to the
        // active-liveness listener.
        uiManager.onPointerInfo(pointerInfo)
        listener.livenessActiveListener.onPointerUpdate(pointerInfo)

    }

    override fun onTargetInfo(targetInfo: TargetInfo) {
        uiManager.onTargetInfo(targetInfo)
        listener.livenessActiveListener.onTargetUpdate(targetInfo)

    }

    override fun onCodeChanged(sequenceCount: Int) {
        // The same count serves as the UI target index and as the listener's number of targets.
        uiManager.updateTargetIndex(sequenceCount)
        listener.livenessActiveListener.onNumberTargets(sequenceCount)

    }

}
