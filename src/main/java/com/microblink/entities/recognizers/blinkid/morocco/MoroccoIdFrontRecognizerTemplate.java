package com.microblink.entities.recognizers.blinkid.morocco;

/**
 * Recognizer used for scanning the front side of Morocco's identity cards.
 */
public class MoroccoIdFrontRecognizerTemplate {

    /**
     * Result of {@link MoroccoIdFrontRecognizer}
     */
    public static class Result {

        /**
         * Returns the same fixed label that the real result class uses.
         */
        @Override
        public String toString() {
            return "Morocco Id Front Recognizer";
        }
    }
}
