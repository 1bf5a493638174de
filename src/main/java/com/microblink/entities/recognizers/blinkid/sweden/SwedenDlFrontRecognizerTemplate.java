/*
 * Declares a nested Result whose only behaviour is returning a fixed label from toString.
 */
package com.microblink.entities.recognizers.blinkid.sweden;

public class SwedenDlFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            // Matches the label SwedenDlFrontRecognizer.Result.toString returns.
            return "Sweden Dl Front Recognizer";
        }
    }

}
