/*
 * Defines a nested Result whose only behavior is returning a fixed recognizer label as its string.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

public class SwitzerlandIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // Matches the string returned by SwitzerlandIdFrontRecognizer.Result.toString.
            return "Switzerland Id Front Recognizer";
        }
    }
}
