package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the licence is invalid.
 */
public class LkmsInvalidLicenseException extends LkmsServiceException {

	public LkmsInvalidLicenseException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsInvalidLicenseException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsInvalidLicenseException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
