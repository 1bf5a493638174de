/*
 * Holds a recognized IBAN string in an inner Result, whose toString returns that string unchanged.
 */
package com.microblink.entities.parsers.iban;

/**
 * IBAN parser template.
 */

public class IbanParserTemplate {

    /**
     * Result is a non-static inner class, so creating one needs an enclosing IbanParserTemplate
     * instance.
     */
    public class Result {
        /**
         * IBAN value.
         */
        public String iban;

        @Override
        public String toString() {
            return iban;
        }
    }
}
