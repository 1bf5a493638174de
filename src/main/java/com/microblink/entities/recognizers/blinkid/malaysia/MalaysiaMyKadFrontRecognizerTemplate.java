/*
 * Holds only a nested Result whose toString returns a fixed recognizer label.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

public class MalaysiaMyKadFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Malaysia My Kad Front Recognizer";
        }
    }
}
