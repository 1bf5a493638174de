/*
 * Declares a nested Result whose toString returns the same fixed recognizer label.
 */
package com.microblink.entities.recognizers.blinkid.romania;

public class RomaniaIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Romania Id Front Recognizer";
        }
    }
}
