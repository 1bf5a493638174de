package com.microblink.entities.recognizers.blinkid.nigeria;

/**
 * Recognizer used for scanning the back side of Nigerian voter id document.
 */
public class NigeriaVoterIdBackRecognizerTemplate {

	/**
	 * Recognizer Result object for Nigeria Voter Id Back Recognizer.
	 */
	public static class Result {

		/**
		 * Gets the string representation of the "Nigeria Voter ID Back" recognizer result.
		 *
		 * @return String representation of the result.
		 */
		@Override
		public String toString() { return "Nigeria Voter Id Back Recognizer"; }

	}

}
