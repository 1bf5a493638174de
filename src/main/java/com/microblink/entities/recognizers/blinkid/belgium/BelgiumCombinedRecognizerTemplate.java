/*
 * Holds a Result whose toString returns the recognizer's fixed label, while this class's
 * getCombinedResult always returns null.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class BelgiumCombinedRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Belgium Combined Recognizer";
        }
    }

    public CombinedResult getCombinedResult() {
        return null;
    }

}
