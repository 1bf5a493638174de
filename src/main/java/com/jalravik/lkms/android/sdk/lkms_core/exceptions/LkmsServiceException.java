package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the licence service refuses or fails a request.
 */
public class LkmsServiceException extends LkmsException {

	public LkmsServiceException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsServiceException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsServiceException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
