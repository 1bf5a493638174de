/*
 * Declares a Result whose toString gives the same label as the native-backed result, and a
 * getCombinedResult that returns null.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class SloveniaCombinedRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Slovenia Combined Recognizer";
        }
    }

    public CombinedResult getCombinedResult() {
        return null;
    }
}
