package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the licence has not been initialised.
 */
public class LkmsLicenseNotInitializedException extends LkmsServiceException {

	public LkmsLicenseNotInitializedException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsLicenseNotInitializedException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsLicenseNotInitializedException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
