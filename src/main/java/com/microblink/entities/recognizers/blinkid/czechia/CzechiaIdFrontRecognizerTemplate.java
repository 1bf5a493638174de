/*
 * Holds a nested Result type whose only behavior is returning a fixed label string.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

public class CzechiaIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Czechia Id Front Recognizer";
        }
    }
}
