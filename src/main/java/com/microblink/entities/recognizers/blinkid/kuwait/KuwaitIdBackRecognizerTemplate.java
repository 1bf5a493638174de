/*
 * Holds a result class whose only behaviour is a fixed toString label for the back recognizer.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

public class KuwaitIdBackRecognizerTemplate {

    /**
     * Recognition result
     */
    public static class Result {
        @Override
        public String toString() {
            return "Kuwait Id Back Recognizer";
        }
    }
}
