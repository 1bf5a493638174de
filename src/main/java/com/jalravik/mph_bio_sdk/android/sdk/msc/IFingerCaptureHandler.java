package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureDistanceRangeResult;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureAuthenticationListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureTrackingListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.FingerCaptureCurrentDistanceListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.FingerCaptureFeedbackListener;

/**
 * Interface that manages finger capture.
 */
public interface IFingerCaptureHandler extends IBioCaptureHandler {
    /**
     * Retrieves the finger capture distance range.
     * @return Distance ranges.
     */
    CaptureDistanceRangeResult getCaptureDistanceRange();

    /**
     * Finds the full capture time.
     * @return Full capture time.
     */
    long getFullCaptureTime();

    /**
     * Sets the callback for the {@link #startCapture()} method that returns the finger capture results.
     * @param captureResultListener A FingerCaptureResultListener implementation.
     */
    void setFingerCaptureResultListener(FingerCaptureResultListener captureResultListener);

    /**
     * Sets the callback for the {@link #startCapture()} method that returns tracking information during finger capture.
     * @param captureTrackingListener A FingerCaptureTrackingListener implementation.
     */
    void setFingerTrackingListener(FingerCaptureTrackingListener captureTrackingListener);

    /**
     * Sets the callback that returns information related to the quality of the preview.
     * @param feedbackListener A FingerCaptureFeedbackListener implementation.
     */
    void setFingerCaptureFeedbackListener(FingerCaptureFeedbackListener feedbackListener);

    /**
     * Sets the callback that returns information related to the distance to the target.
     * @param curDistanceListener A FingerCaptureCurrentDistanceListener implementation.
     */
    void setFingerCaptureCurrentDistanceListener(FingerCaptureCurrentDistanceListener curDistanceListener);

    /**
     * Sets the callback that returns the authentication result.
     * @param listener A BioCaptureAuthenticationListener implementation.
     */
    void setAuthenthicationListener(BioCaptureAuthenticationListener listener);
}
