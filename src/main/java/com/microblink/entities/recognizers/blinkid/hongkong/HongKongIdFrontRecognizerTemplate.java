/*
 * Holds only a nested Result whose toString returns the recognizer's display label.
 */
package com.microblink.entities.recognizers.blinkid.hongkong;

public class HongKongIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Hong Kong Id Front Recognizer";
        }
    }

}
