/*
 * Result only overrides toString, returning the same fixed label as
 * IndonesiaIdFrontRecognizer.Result.
 */
package com.microblink.entities.recognizers.blinkid.indonesia;

public class IndonesiaIdFrontRecognizerTemplate {
    
    public static class Result {
        
        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return "Indonesia Id Front Recognizer";
        }
    }
}
