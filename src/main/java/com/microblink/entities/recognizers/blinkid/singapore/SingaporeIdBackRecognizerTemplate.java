/*
 * Holds a plain Result whose toString returns the recognizer's display name.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

public class SingaporeIdBackRecognizerTemplate {

	public static class Result {
		@Override
		public String toString() {
			return "Singapore Id Back Recognizer";
		}
	}
}
