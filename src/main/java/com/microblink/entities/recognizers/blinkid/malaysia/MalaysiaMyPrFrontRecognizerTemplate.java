package com.microblink.entities.recognizers.blinkid.malaysia;

/**
 * Description of Malaysia MyPr front side recognizer.
 */
public class MalaysiaMyPrFrontRecognizerTemplate {
    /**
     * Result object for malaysia my pr front recognizer.
     */
    public static class Result {
        /**
         * {@inheritDoc}
         */
        @Override public String toString() { return "Malaysia My Pr Front Recognizer"; }
    }
}
