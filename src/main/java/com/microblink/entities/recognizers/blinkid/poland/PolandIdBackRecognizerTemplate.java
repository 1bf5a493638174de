package com.microblink.entities.recognizers.blinkid.poland;

/**
 * Template for {@link PolandIdBackRecognizer}.
 */
public class PolandIdBackRecognizerTemplate {

    /**
     * Carries no state; the recognizer itself does all the work.
     */
    public PolandIdBackRecognizerTemplate() {
    }

	/**
	 * Template for {@link PolandIdBackRecognizer.Result}.
	 */
	public static class Result {

	    public Result() {
	    }

	    /*!
	    @return Result type name.
	    */
	    @Override
	    public String toString() {
	        // Must match the name returned by PolandIdBackRecognizer.Result.toString.
	        return "Poland Id Back Recognizer";
	    }
  	}
}
