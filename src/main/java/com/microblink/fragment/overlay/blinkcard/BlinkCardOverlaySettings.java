package com.microblink.fragment.overlay.blinkcard;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;
import com.microblink.uisettings.options.OcrResultDisplayMode;

/**
 * Container for settings that customize overlay. In order to create the settings, use supplied
 * {@link Builder}.
 */
public class BlinkCardOverlaySettings {

    /**
     * Builder that should be used to create {@link BlinkCardOverlaySettings}. Builder needs a
     * {@link RecognizerBundle}.
     */
    public static class Builder {

        /**
         * Required for recognition; it is set only through the constructor and has no setter.
         */
        private RecognizerBundle recognizerBundle;
        private boolean highResSuccessFrameCaptureEnabled;
        private OverlayCameraSettings cameraSettings;
        private DebugImageListener debugImageListener;
        private CurrentImageListener currentImageListener;
        /**
         * Stays 0 unless setBeepResourceId is called; the getter then returns 0.
         */
        private int beepResourceId;
        /**
         * Stays 0 unless setSplashResourceId is called, like beepResourceId.
         */
        private int splashResourceId;
        private boolean defaultEnabled;
        private OcrResultDisplayMode ocrResultDisplayMode;

        /**
         * Create overlay settings with default values.
         * @param recognizerBundle recognizer bundle to be used for recognition of BlinkCard.
         */
        public Builder( RecognizerBundle recognizerBundle ) {
            // The builder keeps the caller's bundle reference and passes the same reference to the
            // built settings.
            this.recognizerBundle = recognizerBundle;
            // Camera settings always start as a default OverlayCameraSettings, so callers only
            // need setCameraSettings to override them.
            this.cameraSettings = new OverlayCameraSettings.Builder().build();
            // Without a call to isHighResSuccessFrameCaptureEnabled(true), the successful frame is
            // not captured in high resolution.
            this.highResSuccessFrameCaptureEnabled = false;
            this.defaultEnabled = true;
            // Without a call to setOcrResultDisplayMode, OCR results are shown as animated dots.
            this.ocrResultDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
        }

        /**
         * Set camera settings used by the overlay.
         * @param cameraSettings camera settings instance
         * @return the same builder with changed {@link OverlayCameraSettings}
         */
        public Builder setCameraSettings( OverlayCameraSettings cameraSettings ) {
            // The value is stored as given, with no null check. A null here replaces the default
            // built in the constructor.
            this.cameraSettings = cameraSettings;
            return this;
        }

        /**
         * Set image listener used for access to debug images.
         * @param debugImageListener image listener instance
         * @return the same builder with changed {@link DebugImageListener}
         */
        public Builder setDebugImageListener( DebugImageListener debugImageListener ) {
            // This listener stays null unless it is set here.
            this.debugImageListener = debugImageListener;
            return this;
        }

        /**
         * Set image listener used for current image streaming
         * @param currentImageListener image listener instance
         * @return the same builder with changed {@link CurrentImageListener}
         */
        public Builder setCurrentImageListener( CurrentImageListener currentImageListener ) {
            // This listener stays null unless it is set here.
            this.currentImageListener = currentImageListener;
            return this;
        }

        /**
         * Set whether high resolution success frame capture is enabled.
         * @param highResSuccessFrameCaptureEnabled true if overlay should grab the successful frame,
         *                                          false otherwise.
         * @return the same builder with changed highResSuccessFrameCaptureEnabled
         */
        public Builder isHighResSuccessFrameCaptureEnabled( boolean highResSuccessFrameCaptureEnabled ) {
            // Unlike the other setters, this one is named like a getter but stores the flag and
            // returns the builder for chaining.
            this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
            return this;
        }

        /**
         * Set resource id of beep sound.
         * @param beepResourceId id of raw resource containing beep sound
         * @return the same builder with changed beepResourceId
         */
        public Builder setBeepResourceId( int beepResourceId ) {
            this.beepResourceId = beepResourceId;
            return this;
        }

        /**
         * Set resource id of splash screen.
         * @param splashResourceId id of drawable resource containing splash screen
         * @return the same builder with changed splashResourceId
         */
        public Builder setSplashResourceId( int splashResourceId ) {
            this.splashResourceId = splashResourceId;
            return this;
        }

        /**
         * Set the way in which the OCR result is displayed. For details see
         * {@link OcrResultDisplayMode}.
         *
         * @param ocrResultDisplayMode a {@link OcrResultDisplayMode} describing in what way the OCR result should be shown.
         * @return the same builder with changed ocrResultDisplayMode
         */
        public Builder setOcrResultDisplayMode(OcrResultDisplayMode ocrResultDisplayMode) {
            this.ocrResultDisplayMode = ocrResultDisplayMode;
            return this;
        }

        /**
         * Build overlay settings out of builder.
         * @return {@link BlinkCardOverlaySettings} instance.
         */
        public BlinkCardOverlaySettings build() {
            // Arguments are positional and follow the private constructor's order, not the field
            // order. Keep the two in step when adding a setting, because the two int resource ids
            // could be swapped silently.
            return new BlinkCardOverlaySettings(splashResourceId, cameraSettings, recognizerBundle, debugImageListener,
                    currentImageListener, highResSuccessFrameCaptureEnabled, beepResourceId, ocrResultDisplayMode);
        }
    }


    private OverlayCameraSettings cameraSettings;
    private RecognizerBundle recognizerBundle;
    private DebugImageListener debugImageListener;
    private CurrentImageListener currentImageListener;
    private boolean highResSuccessFrameCaptureEnabled;
    private int beepSoundResourceId;
    private int splashResourceId;
    private OcrResultDisplayMode ocrResultDisplayMode;

    /**
     * Only reachable through Builder.build(), so every instance starts from the builder's
     * defaults.
     */
    private BlinkCardOverlaySettings(int splashResourceId, OverlayCameraSettings cameraSettings, RecognizerBundle recognizerByndle, DebugImageListener debugImageListener, CurrentImageListener currentImageListener, boolean highResSuccessFrameCaptureEnabled, int beepSoundResourceId, OcrResultDisplayMode ocrResultDisplayMode) {
        this.cameraSettings = cameraSettings;
        this.recognizerBundle = recognizerByndle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
        this.beepSoundResourceId = beepSoundResourceId;
        this.splashResourceId = splashResourceId;
        this.ocrResultDisplayMode = ocrResultDisplayMode;
    }

    /**
     * The getters return the stored references as they are, so settings hold whatever objects the
     * caller supplied.
     */
    public final OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public final RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    public final DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    public final CurrentImageListener getCurrentImageListener() {
        return currentImageListener;
    }

    public final boolean isHighResSuccessFrameCaptureEnabled() {
        return highResSuccessFrameCaptureEnabled;
    }

    public final int getBeepSoundResourceId() {
        return beepSoundResourceId;
    }

    public final int getSplashResourceId() {
        return splashResourceId;
    }

    public final OcrResultDisplayMode getOcrResultDisplayMode() {
        return ocrResultDisplayMode;
    }
}
