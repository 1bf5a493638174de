/*
 * Checked exception that carries a native error code. The message puts "EDocAPI exception : " in
 * front and appends the code, so ("EDocDevice", -100) reads "EDocAPI exception : EDocDevice -100".
 */
package com.dramevik.edocapi;

/**
 * An EDocAPIException is thrown if a function within the eDocument Engine SDK fails.
 */
public class EDocAPIException extends Exception {

	/// Error code 
	public int errorCode;

	/**
	 * @brief EDocAPIException
	 * @param message Message for the exception.
	 * @param code Error code with information about the exception.
	 */
	public EDocAPIException(String message, int code) {
		super("EDocAPI exception : " + message + " " + code);
		errorCode = code;
	}

	/**
	 * @brief errorCode
	 * @return Error code.
	 */
	public int getErrorCode() {
		return errorCode;
	}

}
