package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

/**
 * Template class for the United Arab Emirates ID back side Recognizer.
 */
public class UnitedArabEmiratesIdBackRecognizerTemplate {

    /**
     * Template class for the United Arab Emirates ID back side result.
     */
    public static class Result {

        /**
         * @return correct string for toString method of Recognizer class
         */
        @Override
        public String toString() {
            return "United Arab Emirates ID back side";
        }

    }
}
