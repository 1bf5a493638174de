package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised for an error code with no own exception.
 */
public class LkmsUnknownException extends LkmsServiceException {

	public LkmsUnknownException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsUnknownException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsUnknownException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
