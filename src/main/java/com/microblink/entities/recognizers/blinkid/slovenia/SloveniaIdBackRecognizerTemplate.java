/*
 * Defines a nested Result whose toString returns the recognizer's fixed label text.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

public class SloveniaIdBackRecognizerTemplate {

    // @formatter:off
    public static class Result {
        // @formatter:on

        @Override
        public String toString() {
            return "Slovenia Id Back Recognizer";
        }
    }
}
