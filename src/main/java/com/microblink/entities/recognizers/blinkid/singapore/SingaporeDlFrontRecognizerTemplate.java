package com.microblink.entities.recognizers.blinkid.singapore;

/**
 * Used for scanning Singapore dl front.
 *
 * @see SingaporeDlFrontRecognizer.Result
 */

public class SingaporeDlFrontRecognizerTemplate {

    /**
     * Its toString returns the same text as SingaporeDlFrontRecognizer.Result.
     */
    public static class Result {

        @Override
        public String toString() {
            return "Singapore Dl Front Recognizer";
        }
    }
}
