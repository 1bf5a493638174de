package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the profile exists already.
 */
public class LkmsProfileAlreadyExistsException extends LkmsServiceException {

	public LkmsProfileAlreadyExistsException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsProfileAlreadyExistsException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsProfileAlreadyExistsException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
