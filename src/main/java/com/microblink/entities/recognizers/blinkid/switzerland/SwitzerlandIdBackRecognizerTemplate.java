/*
 * Holds a stateless Result type whose only behavior is returning the recognizer's display name
 * from toString.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

public class SwitzerlandIdBackRecognizerTemplate {

    /**
     * Result object for {@link SwitzerlandIdBackRecognizer}.
     */
    public static class Result {

        @Override
        public String toString() {
            return "Switzerland Id Back Recognizer";
        }
    }
}
