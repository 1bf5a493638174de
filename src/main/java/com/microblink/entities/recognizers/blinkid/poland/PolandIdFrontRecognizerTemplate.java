package com.microblink.entities.recognizers.blinkid.poland;

/**
 * Template for {@link PolandIdFrontRecognizer}.
 */
public class PolandIdFrontRecognizerTemplate {

    /**
     * Carries no state; the recognizer itself does all the work.
     */
    public PolandIdFrontRecognizerTemplate() {
    }

	/**
	 * Template for {@link PolandIdFrontRecognizer.Result}.
	 */
	public static class Result {

	    public Result() {
	    }

	    /*!
	    @return Result type name.
	    */
	    @Override
	    public String toString() {
	        // Must match the name returned by PolandIdFrontRecognizer.Result.toString.
	        return "Poland Id Front Recognizer";
	    }
  	}
}
