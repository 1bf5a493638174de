package com.microblink.entities.recognizers.blinkid.croatia;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

/**
 * This is a template class for documentation of Croatia Combined Recognizer.
 */
public class CroatiaCombinedRecognizerTemplate {

    /**
     * Result object used by {@link CroatiaCombinedRecognizerTemplate}.
     */
    public static class Result {

        @Override
        public String toString() {
            // Fixed name returned for every result, matching the real Result's toString.
            return "Croatia Combined Recognizer";
        }
    }

    /**
     * Get combined result
     *
     * @return combined result
     */
    public CombinedResult getCombinedResult() {
        // Always returns null; the real recognizer returns its own result.
        return null;
    }
}
