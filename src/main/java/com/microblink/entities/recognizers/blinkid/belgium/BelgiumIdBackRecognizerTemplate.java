/*
 * Holds only a nested Result whose toString returns the same fixed label as the back recognizer's
 * Result.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

public class BelgiumIdBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Belgium Id Back Recognizer";
        }
    } // class Result
}
