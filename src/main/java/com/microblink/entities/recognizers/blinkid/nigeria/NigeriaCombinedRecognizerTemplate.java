/*
 * Plain counterpart of the recognizer's API with no native state: its Result only gives the fixed
 * label and getCombinedResult always returns null.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class NigeriaCombinedRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Nigeria Combined Recognizer";
        }
    }

    public CombinedResult getCombinedResult() {
        return null;
    }

}
