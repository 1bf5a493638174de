/*
 * Holds a result class whose only behaviour is a fixed toString label for the front recognizer.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

public class KuwaitIdFrontRecognizerTemplate {

    /**
     * Recognition result
     */
    public static class Result {
        @Override
        public String toString() {
            return "Kuwait Id Front Recognizer";
        }
    }
}
