package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when a hash does not match.
 */
public class LkmsInvalidHashException extends LkmsServiceException {

	public LkmsInvalidHashException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsInvalidHashException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsInvalidHashException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
