package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when a request or the server response does not validate.
 */
public class LkmsRequestValidationFailureException extends LkmsNetworkException {

	public LkmsRequestValidationFailureException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsRequestValidationFailureException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsRequestValidationFailureException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
