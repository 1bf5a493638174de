/*
 * Holds only a nested Result whose toString returns the same fixed label as the front recognizer's
 * Result.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

public class BelgiumIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Belgium Id Front Recognizer";
        }
    } // class Result
}
