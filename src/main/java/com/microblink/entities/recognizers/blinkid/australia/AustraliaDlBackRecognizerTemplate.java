/*
 * Holds a data-free nested Result whose only behavior is a fixed display label for the Australia
 * driving licence back-side result.
 */
package com.microblink.entities.recognizers.blinkid.australia;

/**
 * Holds the result description of {@link AustraliaDlBackRecognizer}.
 */
public class AustraliaDlBackRecognizerTemplate {

    public static class Result {

        /** ------------------------------------
         *   General
         * ------------------------------------ */

        @Override
        public String toString() {
            // Same text that AustraliaDlBackRecognizer.Result.toString returns, so both print
            // identically.
            return "Australia Dl Back Recognizer";
        }

    }

}
