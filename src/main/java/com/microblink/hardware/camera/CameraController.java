package com.microblink.hardware.camera;

import android.content.Context;
import android.graphics.Rect;

import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.accelerometer.ShakeCallback;

public interface CameraController {

    /**
     * Interface that must be implemented by {@link CameraController} callback object given to the
     * {@link CameraController#open(android.content.Context, CameraSettings, com.microblink.hardware.camera.CameraController.CameraListener)}
     * method.
     *
     * The interface permits receiving of events from the {@link CameraController}.
     */
    public interface CameraListener {

        void onCameraOpened();

        void onCameraStopped();

        void onResolutionChanged(int width, int height);

        void onError(Throwable throwable);
    }

    /**
     * Opens the camera.
     *
     * @param appContext
     *      context reference for querying hardware features
     *
     * @param cameraSettings
     *      camera settings that determines how camera should be open and controlled
     *
     * @param cameraListener
     *      {@link CameraListener} object that receives camera updates
     */
    void open(Context appContext, CameraSettings cameraSettings, CameraListener cameraListener);

    /**
     * Disposes camera and frees resources used by {@link CameraController}.
     */
    void dispose();

    /**
     * Stops preview.
     */
    void stopPreview();

    /**
     * Starts camera preview.
     */
    void startPreview();

    /**
     * Sets autofocus areas.
     * @param areas autofocus areas
     */
    void setFocusAreas(Rect[] areas);

    /**
     * Requests the autofocus.
     */
    void autofocus();

    /**
     * Returns whether the autofocus is supported.
     * @return true if autofocus is supported
     */
    Boolean isAutofocusSupported();

    /**
     * Returns whether the device is currently shaken.
     * @return whether the device is currently shaken
     */
    boolean isDeviceShaking();

    /**
     * Set the shake callback which will receive shake updates.
     * @param shakeCallback shake callback which will receive shake updates
     */
    void setShakeCallback(ShakeCallback shakeCallback);

    /**
     * Returns the camera sensor orientation.
     * @return the camera sensor orientation.
     */
    int getCameraSensorOrientation();

    /**
     * Returns the {@link CameraType} of the opened camera.
     * @return the {@link CameraType} of the opened camera.
     */
    CameraType getOpenedCameraType();

    boolean isPreviewing();

    /**
     * Returns whether the camera is capturing frames at the moment.
     * @return whether the camera is capturing frames at the moment.
     */
    boolean isCapturing();

    /**
     * Retrieves the camera parameters for currently open camera.
     * @return camera parameters for currently open camera
     */
    CameraParameters getCameraParameters();

    /**
     * Sets that torch should be turned on or off.
     * @param toggled new torch state
     */
    void setTorchState(boolean toggled, SuccessCallback successDelegate);

    /**
     * Returns whether the torch is currently on.
     * @return whether the torch is currently on.
     */
    boolean isTorchOn();

    /**
     * Sets video zoom level.
     * @param zoomLevel relative zoom level. 1.0f means maximum zooming
     */
    void setZoomLevel(float zoomLevel);
}
