/*
 * Declares a nested Result type that only overrides toString to return a fixed front recognizer
 * label.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

public class JordanIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Jordan Id Front Recognizer";
        }
    }

}
