/*
 * Defines a stateless nested Result whose only behaviour is returning a fixed recognizer label.
 */
package com.microblink.entities.recognizers.blinkid.italy;

public class ItalyDlFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Italy Dl Front Recognizer";
        }
    }
}
