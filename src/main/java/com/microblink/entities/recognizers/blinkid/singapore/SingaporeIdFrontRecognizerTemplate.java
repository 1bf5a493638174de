package com.microblink.entities.recognizers.blinkid.singapore;

/**
 * <p>
 * Recognizer that extracts data from government issued identification document of Singapore
 * </p>
 * <p>
 * Supported Documents:    Identity card (IC)
 * </p>
 * <p>
 * Supported Fields(Document object):  identityCardNumber , name, race, countryOfBirth,  dateOfBirth, sex
 * </p>
 * <p>
 * Supported Fields(Image object): fullDocument, faceImage
 * </p>
 */
public class SingaporeIdFrontRecognizerTemplate {

    /**
     * <p>
     * Result class for Singapore ID recognizer
     * </p>
     */
    public static class Result {

        /**
         * Returns the same fixed text as the recognizer's Result, with no field values in it.
         */
        @Override
        public String toString() {
            return "Singapore Id Front Recognizer";
        }
    }

}
