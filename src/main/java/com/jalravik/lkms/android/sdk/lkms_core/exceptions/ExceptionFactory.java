package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;

/**
 * The exception factory.
 */
public class ExceptionFactory {

	/**
	 * Creates exception from error code of Lkms service.
	 *
	 * @param errorCode
	 *            the error code.
	 * @return the created Lkms Exception
	 */
	public static LkmsException createExceptionFromErrorCode(final ErrorCode errorCode) {
		// The cause carries only the code name, so a stack trace still shows which code produced
		// the exception.
		return createExceptionFromErrorCode(errorCode, new Throwable(errorCode.name()));
	}

	/**
	 * Creates exception from error code of Lkms service.
	 *
	 * @param errorCode
	 *            the error code.
	 * @param message
	 *            the error message
	 * @return the created Lkms Exception
	 */
	public static LkmsException createExceptionFromErrorCode(final ErrorCode errorCode, final String message) {
		return createExceptionFromErrorCode(errorCode, message, new Throwable(errorCode.name()));
	}
	
	/**
	 * Creates exception from error code of Lkms service.
	 *
	 * @param errorCode
	 *            the error code.
	 * @param throwable
	 *            the cause
	 * @return the created Lkms Exception
	 */
	public static LkmsException createExceptionFromErrorCode(final ErrorCode errorCode, final Throwable throwable) {
		// With no message given, the message attached to the error code is used.
		return createExceptionFromErrorCode(errorCode, errorCode.getMessage(), throwable);
	}

	/**
	 * Creates exception from error code of Lkms service.
	 *
	 * @param errorCode
	 *            the error code.
	 * @param message
	 *            the error message
	 * @param throwable
	 *            the cause
	 * @return the created Lkms Exception
	 */
	public static LkmsException createExceptionFromErrorCode(final ErrorCode errorCode, final String message, final Throwable throwable) {
		// Several codes share one exception type, so callers that need the exact code cannot tell
		// them apart by type alone.
		switch (errorCode) {
			// Server call exceptions
			case ACTIVATION_COUNT_EXCEEDED:
				return new LkmsActivationCountExceededException(message,throwable);
			case APPLICATION_NOT_FOUND:
				return new LkmsApplicationNotFoundException(message,throwable);
			case PROFILE_NOT_FOUND:
				return new LkmsProfileNotFoundException(message,throwable);
			case LICENSE_NOT_FOUND:
				return new LkmsLicenseNotFoundException(message,throwable);
				// TODO: Need to define a suitable exception here
			case LICENSE_FEATURE_NOT_FOUND:
				return new LkmsLicenseNotFoundException(message,throwable);
			case PROFILE_ALREADY_EXISTS:
				return new LkmsProfileAlreadyExistsException(message,throwable);
			case PROFILE_EXPIRED:
				return new LkmsProfileExpiredException(message,throwable);
			case PROFILE_OR_API_KEY_NOT_FOUND:
				return new LkmsProfileOrApiKeyNotFoundException(message,throwable);
			// A bad license format is reported as an invalid status.
			case INVALID_LICENSE_STATUS:
			case LICENCE_FORMAT_INVALID:
				return new LkmsInvalidLicenseStatusException(message,throwable);
			case INVALID_MAX_ACTIVATION_COUNT:
				return new LkmsInvalidMaxActivationCountException(message,throwable);
			case INVALID_HASH:
				return new LkmsInvalidHashException(message,throwable);
			case INVALID_SESSION_STATE:
				return new LkmsInvalidSessionStateException(message,throwable);

				// Task exceptions
			case LICENSE_EXPIRED:
				return new LkmsLicenseExpiredException(message,throwable);
			case LICENSE_NOT_INIT:
				return new LkmsLicenseNotInitializedException(message,throwable);
			case ACTIVATION_KEY_ERROR:
			case ACTIVATION_PARAMETER_ERROR:
				return new LkmsActivationDataException(message,throwable);
			// Certificate Expired exceptions
			case LICENSE_CERTIFICATE_EXPIRED:
				return new LkmsCertificateExpiredException(message,throwable);
				// Certificate Not Yet Valid
			case LICENSE_CERTIFICATE_NOT_YET_VALID:
				return new LkmsCertificateExpiredException(message, throwable);
			// Any Other Ex
			default:
				return new LkmsUnknownException(message,throwable);
		}
	}
}
