package com.microblink.entities.recognizers.blinkcard;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

/**
 * Template of the BlinkCardElite combined recognizer used for scanning of payment cards.
 */
public class BlinkCardEliteRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // Matches the text returned by BlinkCardEliteRecognizer.Result.toString.
            return "BlinkCardElite Combined Recognizer";
        }
    }

    /**
     * This template always returns null; BlinkCardEliteRecognizer returns its own result here
     * instead.
     */
    public CombinedResult getCombinedResult() {
        return null;
    }
}
