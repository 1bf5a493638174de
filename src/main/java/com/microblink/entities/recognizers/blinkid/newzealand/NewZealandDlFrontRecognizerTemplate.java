package com.microblink.entities.recognizers.blinkid.newzealand;

/**
 * <b>STABLE API</b>
 * <p>
 * Template class for documentation purpose only. Documents BlinkID's support for
 * New Zealand DL Front Scan.
 * <ul>
 *     <li> It is able to do a full scan of front side of New Zealand DL document</li>
 *     <li> It has an option to set whether to extract Date of Expiry</li>
 *     <li> It has an option to set whether to extract Date of Issue</li>
 *     <li> It has an option to set whether to extract First Names</li>
 *     <li> It has an option to set whether to extract Donor Indicator</li>
 *     <li> It has an option to set whether to extract Surname</li>
 *     <li> It has an option to set whether to extract Date of Birth</li>
 *     <li> It has an option to set whether to extract Address</li>
 *     <li> it has an option to set whether to extract signature image</li>
 *     <li> It has an option to set whether to extract face image</li>
 *     <li> It has an option to set whether to extract full document image</li>
 *     <li> It has an option to set whether encode signature image</li>
 *     <li> It has an option to set DPI of signature image</li>
 *     <li> It has an option to set DPI of face image</li>
 *     <li> It has an option to set DPI of full document image</li>
 *     <li> It has an option to set whether to encode face image</li>
 *     <li> It has an option to set whether to encode full document image</li>
 *     <li> It has an option to set whether to detect glare</li>
 *     <li> It has an option to set up extension factor for full document images</li>
 * </ul>
 */
@SuppressWarnings("unused")
public class NewZealandDlFrontRecognizerTemplate {

    /**
     * <b>STABLE API</b>
     * <p>
     * Result of New Zealand DL Front scan.
     */
    public static class Result {

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns a human-readable version of the recognition result.
         *
         * @return a human-readable version of the recognition's result.
         */
        @Override
        public String toString() {
            // Matches the string returned by the real Result class, which names the recognizer
            // rather than listing any fields.
            return "New Zealand Dl Front Recognizer";
        }
    }
}
