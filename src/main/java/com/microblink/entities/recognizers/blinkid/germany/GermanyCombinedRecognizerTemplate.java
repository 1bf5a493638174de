/*
 * A placeholder in the recognizer's shape with no native code: getCombinedResult always returns
 * null, and Result supplies only the fixed label.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

public class GermanyCombinedRecognizerTemplate {

    public CombinedResult getCombinedResult() {
        return null;
    }

    public static class Result {

        @Override
        public String toString() {
            return "Germany Combined Recognizer";
        }
    }


}
