package com.microblink.entities.recognizers.blinkid.cyprus;

/**
 * Class represents the recognizer for Cyprus ID front.
 */
public class CyprusOldIdFrontRecognizerTemplate {
    /**
     * Class that holds the result of CyprusOldIdFront Recognizer.
     */
    public static class Result {

        @Override
        public String toString() {
            // This returns the same fixed name as the result of the real front recognizer.
            return "Cyprus Old Id Front Recognizer";
        }
    }
}
