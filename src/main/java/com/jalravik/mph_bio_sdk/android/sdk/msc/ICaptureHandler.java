package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException;
import com.dramevik.smartsdk.capture.PreviewStatusListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * Interface managing the capture.
 */
public interface ICaptureHandler {
    /**
     * Starts the preview.
     * @param statusListener Callback to receive information on status changes on preview.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     * @see #setOverlay(Overlay)
     * @see #setTorch(Torch)
     */
    void startPreview(PreviewStatusListener statusListener) throws IllegalStateException, MSCException;

    /**
     * Stops the preview.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     * @see #switchCamera(Camera)
     */
    void stopPreview() throws IllegalStateException, MSCException;

    /**
    * Starts capture.
    * @throws MSCException If an MSC error occurred.
     * @throws VideoRecordingAlreadyStartedException If video recording is already started.
     */
    void startCapture() throws MSCException, VideoRecordingAlreadyStartedException;

    /**
    * Stops capture.
    * @throws IllegalStateException If this method is invoked in a wrong state.
    * @throws MSCException If an MSC error occurred.
    */
    void stopCapture() throws IllegalStateException, MSCException;

    /**
     * Forces capture.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     */
    void forceCapture() throws IllegalStateException, MSCException;

    /**
     * Sets the Overlay.
     * @param overlay New Overlay.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     */
    void setOverlay(Overlay overlay) throws IllegalStateException, MSCException;

    /**
     * Turns the torch on/off.
     * @param torch New Torch to use.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     */
    void setTorch(Torch torch) throws IllegalStateException, MSCException;

    /**
     * Switches the camera.
     * @param camera Camera to use.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     * @see #startPreview(PreviewStatusListener)
     * @see #stopPreview()
     * @see #startCapture()
     * @see #stopCapture()
     * @see #forceCapture()
     */
    void switchCamera(Camera camera) throws IllegalStateException, MSCException;

    /**
     * Destroys and releases resources held by the current capture handler instance.
     * @throws IllegalStateException If this method is invoked in a wrong state.
     * @throws MSCException If an MSC error occurred.
     */
    void destroy() throws IllegalStateException, MSCException;

    /**
     * Gets the current capture handler status.
     * @return CaptureHandlerStatus of the capture handler.
     * @see CaptureHandlerStatus
     */
    CaptureHandlerStatus getCaptureStatus();
}
