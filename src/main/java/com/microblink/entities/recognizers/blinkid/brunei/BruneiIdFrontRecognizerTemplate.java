/*
 * Holds a nested Result whose toString gives the same label as the recognizer's.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

public class BruneiIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Brunei Id Front Recognizer";
        }
    }
}
