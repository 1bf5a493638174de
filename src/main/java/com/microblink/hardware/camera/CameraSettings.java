package com.microblink.hardware.camera;

import com.microblink.hardware.accelerometer.ShakeCallback;
import com.microblink.secured.CameraFrameFactory;
import com.microblink.view.surface.CameraSurface;

/**
 * Complete description of settings that {@link CameraController} uses for opening and controlling camera.
 */
public final class CameraSettings {

    /**
     * Preferred resolution preset.
     */
    public VideoResolutionPreset resolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;

    /**
     * Should torch be on or off when camera starts.
     */
    public boolean torchEnabled = false;

    /**
     * Whether to enable continual autofocus at start.
     */
    public boolean autofocusEnabled = false;

    /**
     * Video preview resolution, in pixels.
     */
    public int previewPixelCount = 480 * 480;

    /**
     * Shake delegate to receive shake updates from shake detector.
     */
    public ShakeCallback shakeCallback = ShakeCallback.EMPTY;

    /**
     * Preferred camera type.
     */
    public CameraType cameraType = CameraType.CAMERA_DEFAULT;

    /**
     * Initial camera zoom level, between 0 (no zoom) and 1 (full zoom).
     */
    public float zoomLevel = 0.0f;

    /**
     * Whether the video stabilization feature should be used.
     */
    public boolean stabilizationEnabled = false;

    /**
     * Camera surface on which camera frames are rendered.
     */
    public CameraSurface cameraSurface = CameraSurface.SURFACE_DEFAULT;

    /**
     * Whether to enable high resolution frame capture.
     */
    public boolean highResEnabled = false;

    /**
     * How many high resolution image frames should be preallocated.
     */
    public int highResFrameLimit = 2;

    /**
     * Whether to enable only high resolution frame capture.
     */
    public boolean highResFrameCaptureEnabled = false;

    /**
     * Whether capturing has been requested.
     */
    public boolean captureRequested = false;

    /**
     * Factory for making {@link CameraFrame} objects.
     */
    public CameraFrameFactory cameraFrameFactory;

    /**
     * Sets the shake callback which will receive shake updates. Null values are ignored.
     * @param shakeDelegate shake delegate
     */
    public final void setShakeCallback(ShakeCallback shakeDelegate) {
        if (shakeDelegate != null) {
            this.shakeCallback = shakeDelegate;
        }
    }

    /**
     * Returns the shake callback which will receive shake updates.
     * @return the shake callback which will receive shake updates.
     */
    public final ShakeCallback getShakeCallback() {
        return shakeCallback;
    }

    public final void resetPreviewPixelCount() {
        previewPixelCount = 480 * 480;
    }

    /**
     * Returns the preferred preview pixel count.
     * @return the preferred preview pixel count.
     */
    public final int getPreviewPixelCount() {
        return previewPixelCount;
    }

    /**
     * Returns whether autofocus flag is enabled.
     * @return whether autofocus flag is enabled.
     */
    public final boolean isAutofocusEnabled() {
        return autofocusEnabled;
    }

    /**
     * Sets whether autofocus flag flag is enabled.
     * @param autofocusEnabled new autofocus flag state
     */
    public final void setAutofocusEnabled(boolean autofocusEnabled) {
        this.autofocusEnabled = autofocusEnabled;
    }

    /**
     * Returns the video resolution preset enum value.
     * @return the video resolution preset enum value.
     */
    public final VideoResolutionPreset getVideoResolutionPreset() {
        return resolutionPreset;
    }

    /**
     * Sets video resolution preset enum value.
     * @param videoResolutionPreset new video resolution preset value.
     */
    public final void setVideoResolutionPreset(VideoResolutionPreset videoResolutionPreset) {
        if (videoResolutionPreset != null) {
            this.resolutionPreset = videoResolutionPreset;
        }   else {
            this.resolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
        }
    }

    /**
     * Returns whether torch flag is enabled.
     * @return whether torch flag is set to ON.
     */
    public final boolean isTorchEnabled() {
        return torchEnabled;
    }

    /**
     * Sets whether torch flag is enabled.
     * @param torchEnabled new torch flag state
     */
    public final void setTorchEnabled(boolean torchEnabled) {
        this.torchEnabled = torchEnabled;
    }

    /**
     * Returns the preferred camera type.
     * @return preferred camera type
     */
    public final CameraType getCameraType() {
        return cameraType;
    }

    /**
     * Sets the preferred camera type.
     * @param cameraType preferred camera type
     */
    public final void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * Returns the initial zoom level.
     * @return the initial zoom level, between 0 (no zoom) and 1 (full zoom)
     */
    public final float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Sets the initial zoom level.
     * @param zoomLevel the initial zoom level, between 0 (no zoom) and 1 (full zoom)
     */
    public final void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    /**
     * Returns whether camera video stabilization should be used.
     * @return whether camera video stabilization will be used.
     */
    public final boolean isStabilizationEnabled() {
        return stabilizationEnabled;
    }

    /**
     * Sets whether camera video stabilization should be used.
     * @param stabilizationEnabled whether camera video stabilization should be used
     */
    public final void setStabilizationEnabled(boolean stabilizationEnabled) {
        this.stabilizationEnabled = stabilizationEnabled;
    }

    /**
     * Returns the surface on which camera frames should be rendered.
     */
    public final CameraSurface getCameraSurface() {
        return cameraSurface;
    }

    /**
     * Sets the surface on which camera frames should be rendered.
     * @param cameraSurface the surface on which camera frames should be rendered
     */
    public final void setCameraSurface(CameraSurface cameraSurface) {
        this.cameraSurface = cameraSurface;
    }

    /**
     * Returns the camera frame factory used to construct {@link CameraFrame}
     * objects.
     */
    public final CameraFrameFactory getCameraFrameFactory() {
        return cameraFrameFactory;
    }

    /**
     * Sets the camera frame factory used to construct {@link CameraFrame}
     * objects.
     *
     * @param cameraFrameFactory
     *       the camera frame factory used to construct {@link CameraFrame}
     */
    public final void setCameraFrameFactory(CameraFrameFactory cameraFrameFactory) {
        this.cameraFrameFactory = cameraFrameFactory;
    }

    /**
     * Returns whether high resolution frame capture is enabled.
     * @return whether high resolution frame capture is enabled
     */
    public final boolean isHighResEnabled() {
        return highResEnabled;
    }

    /**
     * Sets whether high resolution frame capture should be enabled.
     * @param highResEnabled whether high resolution frame capture should be enabled
     */
    public final void setHighResEnabled(boolean highResEnabled) {
        this.highResEnabled = highResEnabled;
    }

    /**
     * Returns how many high resolution frames should be allocated at once.
     * @return how many high resolution frames should be allocated at once.
     */
    public final int getHighResFrameLimit() {
        return highResFrameLimit;
    }

    /**
     * Sets how many high resolution frames should be allocated at once.
     * @param highResFrameLimit how many high resolution frames should be allocated at once
     */
    public final void setHighResFrameLimit(int highResFrameLimit) {
        this.highResFrameLimit = highResFrameLimit;
    }

    /**
     * Sets whether high-resolution-only frame capture should be enabled.
     * @param highResOnly whether high-resolution-only frame capture should be enabled.
     */
    public final void setHighResFrameCaptureEnabled(boolean highResOnly) {
        highResFrameCaptureEnabled = highResOnly;
    }

    /**
     * Returns whether high-resolution-only frame capture is enabled.
     * @return whether high-resolution-only frame capture is enabled
     */
    public final boolean isHighResFrameCaptureEnabled() {
        return highResFrameCaptureEnabled;
    }

    /**
     * Returns whether frame capture has been requested.
     * @return whether frame capture has been requested
     */
    public final boolean isCaptureRequested() {
        return captureRequested;
    }

    /**
     * Clears the capture request flag.
     */
    public final void clearCaptureRequest() {
        captureRequested = false;
    }
}
