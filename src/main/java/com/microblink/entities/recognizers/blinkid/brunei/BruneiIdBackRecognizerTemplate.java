package com.microblink.entities.recognizers.blinkid.brunei;

/**
 * Template for the Brunei ID back side recognizer.
 */
public class BruneiIdBackRecognizerTemplate {
    /**
     * Result created for <code>BruneiIdBackRecognizer</code>
     */
    public static class Result {
        @Override
        public String toString() {
            // Matches the toString text of BruneiIdBackRecognizer.Result, so both results print
            // the same name.
            return "Brunei Id Back Recognizer";
        }
    }
}
