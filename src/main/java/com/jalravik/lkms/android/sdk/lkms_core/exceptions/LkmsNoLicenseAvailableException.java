package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when no licence is available.
 */
public class LkmsNoLicenseAvailableException extends LkmsServiceException {

	public LkmsNoLicenseAvailableException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsNoLicenseAvailableException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsNoLicenseAvailableException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
