package com.microblink.entities.recognizers.blinkid.slovenia;

/**
 * Class used for configuring {@link SloveniaIdFrontRecognizer}.
 */
public class SloveniaIdFrontRecognizerTemplate {

    /**
     * Holds the result acquired from {@link SloveniaIdFrontRecognizer}
     */
    public static class Result {
        @Override
        public String toString() {
            // Fixed label only, matching the label that the real result returns.
            return "Slovenia Id Front Recognizer";
        }
    }
}
