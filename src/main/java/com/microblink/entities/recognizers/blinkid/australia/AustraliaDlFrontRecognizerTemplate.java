package com.microblink.entities.recognizers.blinkid.australia;

/**
 * A recognizer that performs extraction of various fields from Australia DL front side.
 * The supported documents for parsing are:
 * <ul>
 *     <li>driver's license from Australia</li>
 * </ul>
 */
public class AustraliaDlFrontRecognizerTemplate {

	/**
	 * Result class for {@link AustraliaDlFrontRecognizer}.
	 */
	public static class Result {

		/**
		 * This returns the same label as AustraliaDlFrontRecognizer.Result.toString, so both
		 * result classes print identically.
		 */
		@Override
		public String toString() {
			return "Australia Dl Front Recognizer";
		}
	}

}
