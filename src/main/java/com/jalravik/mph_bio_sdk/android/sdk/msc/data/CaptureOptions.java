package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugSettingsBuilder;

/**
 * Base capture options.
 */
public abstract class CaptureOptions implements ICaptureOptions {
    /**
     * Used as the default for captureTimeout. The unit is not given here.
     */
    public static final long DEFAULT_CAPTURE_TIMEOUT = 120L;
    /**
     * Defaults used by the no-argument constructor: front camera, overlay off, the default
     * timeout, and debug settings built with default builder options.
     */
    public Camera camera = Camera.FRONT;
    public Overlay overlay = Overlay.OFF;
    public long captureTimeout = DEFAULT_CAPTURE_TIMEOUT;
    public DebugDataSettings debugDataSettings = makeDefaultDebugDataSettings();

    /**
     * Default constructor.
     */
    public CaptureOptions() {
    }

    /**
     * Class constructor.
     * @param options Capture options from other object or instance.
     */
    public CaptureOptions(final ICaptureOptions options) {
        // The copy takes only the four base fields. Subclass options must be copied by the
        // subclass. The debug settings object is shared, not rebuilt.
        this.camera = options.getCamera();
        this.overlay = options.getOverlay();
        this.captureTimeout = options.getCaptureTimeout();
        this.debugDataSettings = options.getDebugSettings();
    }

    private DebugDataSettings makeDefaultDebugDataSettings() {
        return new DebugSettingsBuilder().build();
    }

    /**
     * Gets the camera to use during capture.
     * @return Camera to use.
     */
    @Override
    public Camera getCamera() {
        return camera;
    }

    /**
     * Gets the capture timeout.
     * @return Capture timeout.
     */
    @Override
    public long getCaptureTimeout() {
        return captureTimeout;
    }

    /**
     * Gets the debug data configuration.
     * @return Debug data configuration.
     * @see DebugDataSettings
     */
    @Override
    public DebugDataSettings getDebugSettings() {
        return debugDataSettings;
    }

    /**
     * Gets the log level of the debug data settings.
     * @return Active log level.
     */
    @Override
    public LogLevel getLogLevel() {
        // Throws NullPointerException if the debug settings were set to null.
        return debugDataSettings.getLogLevel();
    }

    /**
     * Gets the overlay.
     * @return Current overlay used.
     * @see Overlay
     */
    @Override
    public Overlay getOverlay() {
        return overlay;
    }

    /**
     * Sets the camera to use.
     * @param camera Camera to use.
     */
    @Override
    public void setCamera(final Camera camera) {
        this.camera = camera;
    }

    /**
     * Sets the capture timeout.
     * @param captureTimeout Time to wait (default 120).
     */
    @Override
    public void setCaptureTimeout(final long captureTimeout) {
        this.captureTimeout = captureTimeout;
    }

    /**
     * Sets the debug settings.
     * @param debugDataSettings Debugging data settings.
     * @see DebugDataSettings
     */
    @Override
    public void setDebugDataSettings(final DebugDataSettings debugDataSettings) {
        this.debugDataSettings = debugDataSettings;
    }

    /**
     * Sets the debug settings.
     * @param debugDataSettings Debugging data settings.
     */
    @Override
    public void setDebugOptions(final DebugDataSettings debugDataSettings) {
        // Does the same as setDebugDataSettings: both replace the same field.
        this.debugDataSettings = debugDataSettings;
    }

    /**
     * Sets an overlay.
     * @param overlay Overlay.
     * @see Overlay
     */
    @Override
    public void setOverlay(final Overlay overlay) {
        this.overlay = overlay;
    }
}
