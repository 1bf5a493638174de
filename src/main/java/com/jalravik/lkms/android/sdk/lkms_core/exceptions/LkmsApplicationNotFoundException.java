package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the server does not know the application.
 */
public class LkmsApplicationNotFoundException extends LkmsServiceException {

	public LkmsApplicationNotFoundException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsApplicationNotFoundException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsApplicationNotFoundException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
