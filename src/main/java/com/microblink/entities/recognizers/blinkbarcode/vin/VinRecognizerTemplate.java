package com.microblink.entities.recognizers.blinkbarcode.vin;

/**
 * Vehicle Identification Number (VIN) recognizer result object. Use it to obtain recognized VIN.
 *
 */

public class VinRecognizerTemplate {

    public class Result  {

        /**
         * The recognized VIN.
         */
        public String vin;

        @Override
        public String toString() {
            // Returns null when no VIN has been set, so callers that print or concatenate this get
            // null or "null".
            return vin;
        }

    }

}
