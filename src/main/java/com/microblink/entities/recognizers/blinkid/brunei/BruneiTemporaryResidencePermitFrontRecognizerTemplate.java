/*
 * Holds only a nested Result whose toString returns the recognizer Result's fixed label, with no
 * native context, fields or settings.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

/**
 * Used for templating of the BruneiTemporaryResidencePermitFrontRecognizer.
 */
public class BruneiTemporaryResidencePermitFrontRecognizerTemplate {
    /**
     * Result of <code>BruneiTemporaryResidencePermitFrontRecognizer</code>.
     */
    public static class Result {
        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Front Recognizer";
        }
    }
}
