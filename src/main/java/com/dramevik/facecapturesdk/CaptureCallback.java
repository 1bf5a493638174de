package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.CaptureFeedback;
import com.dramevik.capture.face.api.model.FaceImage;
import com.dramevik.capture.face.api.model.FaceTrackingInfo;
import com.dramevik.capture.face.api.model.Liveness;
import com.dramevik.capture.face.api.model.PointerInfo;
import com.dramevik.capture.face.api.model.TargetInfo;
import com.dramevik.capture.face.api.remote.model.OvalOverlay;
import com.dramevik.capture.face.api.remote.model.StepInfo;

import morpho.urt.msc.models.RTImage;

/**
 * Capture callback.
 */
public interface CaptureCallback {
    /**
     * Capture completed.
     */
    void onCompleted();

    /**
     * Capture cancelled.
     */
    void onCancelled();

    /**
     * Capture stopped.
     */
    void onStopped();

    /**
     * Capture started.
     */
    void onStarted();

    /**
     * Capture quality.
     */
    void onQualityChanged(float quality);

    /**
     * Capture error.
     */
    void onError(com.dramevik.capture.face.api.model.Error error);

    /**
     * Code change.
     */
    void onCodeChanged(int codeChanged);

    /**
     * Result data.
     */
    void onResultData(CaptureListener resultData);

    /**
     * Liveness result.
     */
    void onLivenessResult(Liveness livenessResult);

    /**
     * Capture finished.
     */
    void onFinished();

    /**
     * Capture feedback.
     */
    void onFeedback(CaptureFeedback captureFeedback);

    /**
     * Capture prepared.
     */
    void onPrepared();

    /**
     * Face image data.
     */
    void onFaceImage(FaceImage faceImage);

    /**
     * Capture data.
     */
    void onImageBytes(byte[] imageBytes);

    /**
     * Step info.
     */
    void onStepInfo(StepInfo stepInfo);

    /**
     * Preview result.
     */
    void onPreviewResult(Image previewResult);

    /**
     * Real time image.
     */
    void onRealtimeImage(RTImage image);

    /**
     * Oval overlay info.
     */
    void onOvalOverlay(OvalOverlay ovalOverlay);

    /**
     * Pointer info.
     */
    void onPointerInfo(PointerInfo pointerInfo);

    /**
     * Target info.
     */
    void onTargetInfo(TargetInfo targetInfo);

    /**
     * Face tracking.
     */
    void onFaceTracking(FaceTrackingInfo faceTracking);

    /**
     * Face movement detector.
     */
    void onPreviewData(FaceMovementDetector movementDetector);
}
