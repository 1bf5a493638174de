package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the server does not know the profile.
 */
public class LkmsProfileNotFoundException extends LkmsServiceException {

	public LkmsProfileNotFoundException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsProfileNotFoundException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsProfileNotFoundException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
