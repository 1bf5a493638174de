/*
 * Declares a nested Result whose only behavior is returning a fixed label from toString.
 */
package com.microblink.entities.recognizers.blinkid.slovakia;

public class SlovakiaIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            // This is the same label that SlovakiaIdFrontRecognizer.Result.toString returns.
            return "Slovakia Id Front Recognizer";
        }
    }
}
