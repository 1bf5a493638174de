/*
 * Declares a nested Result whose only behavior is a constant text label.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

public class MalaysiaDlFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            // Every instance returns this same text.
            return "Malaysia Dl Front Recognizer";
        }
    }
}
