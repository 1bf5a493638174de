/*
 * Declares a stateless nested Result whose toString returns the front-side label, with no native
 * calls.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

public class CyprusIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Cyprus Id Front Recognizer";
        }
    }
}
