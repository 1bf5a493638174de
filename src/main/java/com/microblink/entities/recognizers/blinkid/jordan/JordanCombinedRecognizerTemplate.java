/*
 * A plain Java class with no native calls, whose Result reports only a fixed name while
 * getCombinedResult always returns null.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class JordanCombinedRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Jordan Combined Recognizer";
        }
    };

    public CombinedResult getCombinedResult() {
        return null;
    }
}
