package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the profile has expired.
 */
public class LkmsProfileExpiredException extends LkmsServiceException {

	public LkmsProfileExpiredException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsProfileExpiredException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsProfileExpiredException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
