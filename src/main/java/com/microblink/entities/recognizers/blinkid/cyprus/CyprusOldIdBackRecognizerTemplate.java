package com.microblink.entities.recognizers.blinkid.cyprus;

/**
 * Class represents the recognizer for Cyprus ID back.
 */
public class CyprusOldIdBackRecognizerTemplate {
    /**
     * Class that holds the result of CyprusOldIdBack Recognizer.
     */
    public static class Result {

        @Override
        public String toString() {
            // This returns the same fixed name as the result of the real back recognizer.
            return "Cyprus Old Id Back Recognizer";
        }
    }
}
