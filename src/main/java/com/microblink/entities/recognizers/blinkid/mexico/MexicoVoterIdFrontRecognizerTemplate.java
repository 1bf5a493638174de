package com.microblink.entities.recognizers.blinkid.mexico;

/**
 * Holds only a Result type whose label matches the one used by
 * MexicoVoterIdFrontRecognizer.Result.
 */
public class MexicoVoterIdFrontRecognizerTemplate {

    public static class Result {

        /**
         * Get string identifying recognizer result
         * @return string identifying recognizer result
         */
        @Override
        public String toString() {
            // Kept identical to the real Result label.
            return "Mexico Voter Id Front Recognizer";
        }
    }
}
