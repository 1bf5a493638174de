package com.microblink.entities.recognizers.blinkid.colombia;

/**
 * Documentation template for {@link ColombiaIdFrontRecognizer}.
 */
public class ColombiaIdFrontRecognizerTemplate {
    /**
     * Result of scanning the Colombian ID front side.
     */
    public static class Result {
        /**
         * Fixed label, the same text the real result's toString returns.
         */
        @Override
        public String toString() {
            return "Colombian ID front side";
        }
    }
}
