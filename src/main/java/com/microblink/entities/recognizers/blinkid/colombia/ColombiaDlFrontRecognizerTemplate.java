package com.microblink.entities.recognizers.blinkid.colombia;

/**
 * Holds the documented form of the result's string representation.
 */
public class ColombiaDlFrontRecognizerTemplate {

    /**
     * <p>
     *     Recognition result of Colombia Driver License Front side recognizer.
     * </p>
     */
    public static class Result {
        /**
         * <p>
         * Returns the string representation of the recognition result.
         * </p>
         * @return string representation of itself
         */
        @Override
        public String toString() {
            // Returns a fixed label rather than any recognized field values.
            return "Colombia Dl Front Recognizer";
        }
    }
}
