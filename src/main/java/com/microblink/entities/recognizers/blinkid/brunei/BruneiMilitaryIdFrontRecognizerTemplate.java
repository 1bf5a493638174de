/*
 * Holds only a Result type with no fields or native state, whose toString returns the same fixed
 * label as the recognizer's Result.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

/**
 * Template of the fields returned in {@link BruneiMilitaryIdFrontRecognizer.Result} object.
 */
public class BruneiMilitaryIdFrontRecognizerTemplate {

    /**
     * Results of scanning the Brunei Military ID front side.
     */
    public static class Result {

        @Override
        public String toString() {
            return "Brunei Military Id Front Recognizer";
        }
    }

}
