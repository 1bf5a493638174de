/*
 * Holds a nested Result class whose only behavior is returning the recognizer's display name from
 * toString.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

public class EgyptIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Egypt Id Front Recognizer";
        }
    }
}
