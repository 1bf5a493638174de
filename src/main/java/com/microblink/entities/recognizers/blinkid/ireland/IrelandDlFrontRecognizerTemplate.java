package com.microblink.entities.recognizers.blinkid.ireland;

/**
 * Template class for Ireland Dl front recognizer
 */
public class IrelandDlFrontRecognizerTemplate {
    
    /**
     * Recognition result for Ireland Dl front recognizer
     */
    public static class Result {
        
        /**
         * @return String representation of this result
         */
        @Override
        public String toString() {
            // Matches the text returned by the recognizer's own Result.toString.
            return "Ireland Dl Front Recognizer";
        }
    }
}
