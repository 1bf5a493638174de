package com.microblink.entities.recognizers.blinkid.austria;

/**
 * Template counterpart of {@link AustriaDlFrontRecognizer}; its result only
 * provides the recognizer's display name.
 */
public class AustriaDlFrontRecognizerTemplate {

    /**
     * A plain Java result with no native context or image data.
     */
    public static class Result {

        @Override
        public String toString() {
            // Matches the display name of the native-backed result.
            return "Austria Dl Front Recognizer";
        }
    }

}
