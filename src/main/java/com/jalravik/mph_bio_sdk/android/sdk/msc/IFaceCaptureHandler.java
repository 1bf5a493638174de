package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureTrackingListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener;

/**
 * Interface managing face capture.
 */
public interface IFaceCaptureHandler extends IBioCaptureHandler {
    /**
     * Retrieves the number of capture attempts left until the delay is activated.
     * @return Number of capture attempts left.
     */
    int captureAttemptsLeft();

    /**
     * Retrieves the time for which the capture will be disabled.
     * @return Time for which the capture will be disabled.
     */
    long timeToUnlock();

    /**
     * Sets the callback for the {@link #startCapture()} method that returns the face capture results.
     * @param faceCaptureResultListener A {@link FaceCaptureResultListener} implementation.
     */
    void setFaceCaptureResultListener(FaceCaptureResultListener faceCaptureResultListener);

    /**
     * Sets the callback for the {@link #startCapture()} method that returns tracking information during the face capturing.
     * @param faceCaptureTrackingListener A {@link FaceCaptureTrackingListener} implementation.
     */
    void setFaceTrackingListener(FaceCaptureTrackingListener faceCaptureTrackingListener);

    /**
     * Callback set by the user in order to receive generated videos during the capture.
     * @param videoRecordingReadyListener An implementation of {@link VideoRecordingReadyForGenerationListener} that will receive the event when generating the video.
     */
    void setVideoRecordingReadyForGenerationListener(VideoRecordingReadyForGenerationListener videoRecordingReadyListener);

    /**
     * Sets the callback that returns information related to the quality of the preview.
     * @param faceCaptureFeedbackListener A {@link FaceCaptureFeedbackListener} implementation.
     */
    void setFaceCaptureFeedbackListener(FaceCaptureFeedbackListener faceCaptureFeedbackListener);
}
