package com.microblink.entities.parsers.email;

/**
 * Email parser template.
 */

public class EmailParserTemplate {

    /**
     * Non-static inner class, so each Result needs an enclosing EmailParserTemplate instance.
     */
    public class Result {
        /**
         * Recognized email address.
         */
        public String email;

        @Override
        public String toString() {
            return email;
        }
    }
}
