package com.microblink.entities.recognizers.blinkid.croatia;

public class CroatiaIdFrontRecognizerTemplate {
    public static class Result {
        /**
         * Returns the string representation of this object.
         * @return a string representation of this object.
         */
        @Override
        public String toString() {
            // Matches the name returned by the main recognizer's Result.
            return "Croatia Id Front Recognizer";
        }
    }
}
