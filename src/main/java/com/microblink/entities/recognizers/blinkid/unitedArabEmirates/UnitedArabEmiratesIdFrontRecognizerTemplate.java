package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

/**
 * Template class for the United Arab Emirates ID front side Recognizer.
 */
public class UnitedArabEmiratesIdFrontRecognizerTemplate {

    /**
     * Template class for the United Arab Emirates ID front side result.
     */
    public static class Result {

        /**
         * @return correct string for toString method of Recognizer class
         */
        @Override
        public String toString() {
            return "United Arab Emirates ID front side";
        }

    }
}
