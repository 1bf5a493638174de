/*
 * Declares a Result type whose only behavior is returning a fixed description string.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

public class ColombiaIdBackRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            return "Colombian ID back side";
        }
    }
}
