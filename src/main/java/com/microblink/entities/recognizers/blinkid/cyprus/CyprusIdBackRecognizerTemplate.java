/*
 * Declares a stateless nested Result whose toString returns the back-side label, with no native
 * calls.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

public class CyprusIdBackRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Cyprus Id Back Recognizer";
        }
    }
}
