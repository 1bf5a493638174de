/*
 * Declares a nested result type whose only behaviour is returning a fixed label.
 */
package com.microblink.entities.recognizers.blinkid.austria;

public class AustriaIdFrontRecognizerTemplate {

    public static class Result {

        /**
         * Returns the same text on every call, since the class holds no state.
         */
        @Override
        public String toString() {
            return "Austria Id Front Recognizer";
        }
    }
}
