package com.microblink.entities.recognizers.blinkcard;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class BlinkCardRecognizerTemplate {

    /**
     * @return Combined result of this recognizer
     */
    public CombinedResult getCombinedResult() {return null;}

    /**
     * Result of the {@link BlinkCardRecognizer}.
     */
    public static class Result {
        /**
         * Declared only to give getIssuer a native call. The context passed in is the fixed value
         * 0, not a real result handle.
         */
        public static native int issuerNativeGet(long nativeContext);


        /**
         * @return the issuer of the credit card
         */
        public CardIssuer getIssuer() {
            // Uses the same mapping as BlinkCardRecognizer.Result: -1 becomes null, and any other
            // value indexes CardIssuer.values().
            int issuerOrdinal = issuerNativeGet(0);
            if (issuerOrdinal == -1) {
                return null;
            } else {
                return CardIssuer.values()[issuerOrdinal];
            }
        }

        @Override
        public String toString() {
            return "BlinkCard Combined Recognizer";
        }
    }
}
