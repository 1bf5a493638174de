package com.microblink.entities.recognizers.blinkid.germany;

/**
 * The class representing a recognizer for reading Germany id front sides.
 */
public class GermanyIdFrontRecognizerTemplate {
    /**
     * The result of Germany id front extraction process.
     */
    public static class Result {

        @Override
        public String toString() {
            // This toString text is the same as the one on GermanyIdFrontRecognizer.Result.
            return "Germany Id Front Recognizer";
        }
    }
}
