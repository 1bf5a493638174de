/*
 * Holds a nested Result whose only behavior is a fixed label, the same text as
 * SwitzerlandDlFrontRecognizer.Result.toString.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

public class SwitzerlandDlFrontRecognizerTemplate {
    public static class Result {
        // no fields in this class
        @Override
        public String toString() {
            return "Switzerland Dl Front Recognizer";
        }

    }
}
