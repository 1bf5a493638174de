package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when no licence is found.
 */
public class LkmsLicenseNotFoundException extends LkmsServiceException {

	public LkmsLicenseNotFoundException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsLicenseNotFoundException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsLicenseNotFoundException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
