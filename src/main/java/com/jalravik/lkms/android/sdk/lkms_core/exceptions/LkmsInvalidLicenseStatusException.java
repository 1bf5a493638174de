/*
 * Exception for an invalid license status; the exception factory also creates it for the invalid
 * license format code, passing message and cause through.
 */
package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

public class LkmsInvalidLicenseStatusException extends LkmsServiceException {

	public LkmsInvalidLicenseStatusException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsInvalidLicenseStatusException(final Throwable cause) {
		super(cause);
	}

	public LkmsInvalidLicenseStatusException(final String detailMessage, final Throwable cause) {
		super(detailMessage, cause);
	}
}
