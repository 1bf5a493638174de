/*
 * Holds only a nested Result whose toString returns the same fixed label as the recognizer's
 * Result.
 */
package com.microblink.entities.recognizers.blinkid.germany;

public class GermanyIdOldRecognizerTemplate {
	
	public static class Result {
		
		@Override
		public String toString() {
			return "Germany Id Old Recognizer";
		}
		
	}
	
}
