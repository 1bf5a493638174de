/*
 * Pairs a nested Result that prints a fixed recognizer label with a combined-result getter, and
 * holds no fields or native state.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class CzechiaCombinedRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // Matches the label from CzechiaCombinedRecognizer.Result.toString, so both print
            // alike.
            return "Czechia Combined Recognizer";
        }
    }

    /**
     * Placeholder that always returns {@code null}.
     */
    public CombinedResult getCombinedResult() {
        return null;
    }

}
