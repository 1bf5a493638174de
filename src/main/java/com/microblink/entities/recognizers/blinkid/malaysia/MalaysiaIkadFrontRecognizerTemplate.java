/*
 * Holds a minimal nested Result whose toString returns the fixed recognizer display name.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

public class MalaysiaIkadFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Malaysia I Kad Front Recognizer";
        }
    }
}
