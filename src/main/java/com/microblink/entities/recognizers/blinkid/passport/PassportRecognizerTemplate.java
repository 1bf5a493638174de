package com.microblink.entities.recognizers.blinkid.passport;

/**
 * Holds only the text that the Passport recognizer result returns from toString.
 */
public class PassportRecognizerTemplate {

	/**
	 * Recognizer Result object for Passport Recognizer
	 */
	public static class Result {

		/**
		 * Gets the string representation of the "Passport" recognizer result.
		 *
		 * @return String representation of the result.
		 */
		@Override
		public String toString() { return "Passport Recognizer"; }
	}

}
