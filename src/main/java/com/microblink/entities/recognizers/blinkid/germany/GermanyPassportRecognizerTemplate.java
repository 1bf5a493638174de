/*
 * Holds only a nested Result whose toString returns a fixed recognizer name.
 */
package com.microblink.entities.recognizers.blinkid.germany;

public class GermanyPassportRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Germany Passport Recognizer";
        }
    }
}
