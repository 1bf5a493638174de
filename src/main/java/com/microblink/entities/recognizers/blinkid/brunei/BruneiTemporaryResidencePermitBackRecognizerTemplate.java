/*
 * Holds a Result type whose only behavior is a fixed display name, matching the recognizer
 * Result's toString.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

public class BruneiTemporaryResidencePermitBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Back Recognizer";
        }
    }
}
