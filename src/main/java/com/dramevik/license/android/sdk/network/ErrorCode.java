/*
 * Pairs each error case with a numeric status and a message used to build exception text. The
 * first group uses standard HTTP status constants, several sharing one status, and the last group
 * uses numbers outside the HTTP range. forStatus maps a number back to a constant by scanning in
 * declaration order, so that order decides which constant a shared status yields.
 */
package com.dramevik.license.android.sdk.network;

import java.net.HttpURLConnection;

/**
 * The Enum ErrorCode used for generating exception messages.
 */
public enum ErrorCode {

	/**
	 * Declaration order matters to forStatus: for 400 it returns this constant, for 403
	 * INVALID_LICENSE_STATUS, and for 500 ACTIVATION_KEY_ERROR, each being the first declared with
	 * that status.
	 */
	INVALID_MAX_ACTIVATION_COUNT(HttpURLConnection.HTTP_BAD_REQUEST, "The value of maxActivationCount is below the current value of activationCount."),

	INVALID_LICENSE_STATUS(HttpURLConnection.HTTP_FORBIDDEN, "The status of the license does not allow this operation."),

	PROFILE_EXPIRED(HttpURLConnection.HTTP_FORBIDDEN, "The specified profile is expired."),

	ACTIVATION_COUNT_EXCEEDED(HttpURLConnection.HTTP_FORBIDDEN, "The number of activation count exceeds the maximum activation count for this profile."),

	INVALID_HASH(HttpURLConnection.HTTP_FORBIDDEN, "Hash verification failed."),

	INVALID_SESSION_STATE(HttpURLConnection.HTTP_FORBIDDEN, "Invalid session state."),

	ACTIVATION_KEY_ERROR(HttpURLConnection.HTTP_INTERNAL_ERROR, "Activation Data key error"),

	ACTIVATION_PARAMETER_ERROR(HttpURLConnection.HTTP_INTERNAL_ERROR, "Activation Data parameters error"),

	/** Unable to find resource. */
	NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND, "The specified resource is not available."),

	/** Unable to find profile. */
	PROFILE_NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND, "The specified profile is not available."),

	/** Unable to find the API key associated with the profile */
	PROFILE_OR_API_KEY_NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND, "the specified profile is not available or the api key is not associated with the profile"),

	/** Unable to find requested license. */
	LICENSE_NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND, "The specified license is not available."),

	/** Unable to find the specified application. */
	APPLICATION_NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND, "The specified application ID is not listed in the profile."),

	/** Unable to create profile since it already exists. */
	PROFILE_ALREADY_EXISTS(HttpURLConnection.HTTP_CONFLICT, "This profile already exists - Use update."),

	/**
	 * Shares HTTP 500 with the two activation errors declared earlier, so forStatus(500) never
	 * returns this constant; it is reached only as the fallback.
	 */
	UNKNOWN_ERROR(HttpURLConnection.HTTP_INTERNAL_ERROR, "Unknown error."),

	/**
	 * These codes are not HTTP status values and each is unique, so forStatus maps each of them
	 * back to exactly one constant.
	 */
	LICENSE_CERTIFICATE_EXPIRED(990, "The license certificate is expired"),

	LICENSE_CERTIFICATE_NOT_YET_VALID(991, "The license certificate is not yet valid"),

	LICENSE_CERTIFICATE_VERIFICATION_FAILED(1006, "The license certificate verification failed"),

	LICENSE_EXPIRED(1007, "The license is expired"),

	LICENCE_FORMAT_INVALID(1010, "The license has invalid format"),

	LICENSE_NOT_INIT(1026, "The license was not initialised correctly"),

	LICENSE_FEATURE_NOT_FOUND(1033, "The license feature was not found");

	/** The message of the error. */
	public String message;

	/** The http status associated with these error codes. */
	public int status;

	/**
	 * Gets the message.
	 * 
	 * @return The message of the error
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Gets the http status.
	 * 
	 * @return The http status associated with these error codes
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Instantiates a new error code.
	 * 
	 * @param status
	 *            the status
	 * @param message
	 *            the message
	 */
	ErrorCode(int status, String message) {
		// message and status are public and not final, so an assignment changes the shared
		// constant for every user, including later forStatus lookups.
		this.message = message;
		this.status = status;
	}

	/**
	 * Returns the first error code with the given status, or {@link #UNKNOWN_ERROR} if none matches.
	 */
	public static ErrorCode forStatus(int status) {
		// Linear scan over values(), which returns a fresh array on each call; for example,
		// forStatus(404) returns NOT_FOUND, and forStatus(200) matches nothing and falls through.
		for (ErrorCode value : ErrorCode.values()) {
			if (value.getStatus() == status) {
				return value;
			}
		}
		return UNKNOWN_ERROR;
	}
}
