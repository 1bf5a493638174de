/*
 * Declares a nested Result type that only overrides toString to return a fixed recognizer label.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

public class JordanIdBackRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Jordan Id Back Recognizer";
        }
    }
}
