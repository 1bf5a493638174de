/*
 * Declares a plain nested Result whose toString returns the recognizer's fixed label.
 */
package com.microblink.entities.recognizers.blinkid.germany;

public class GermanyDlFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Germany Dl Front Recognizer";
        }
    }
}
