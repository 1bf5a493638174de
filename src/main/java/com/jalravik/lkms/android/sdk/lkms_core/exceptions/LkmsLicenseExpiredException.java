/*
 * Exception for an expired license, created by the exception factory from the license-expired
 * code; each constructor passes its arguments to the base exception.
 */
package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

public class LkmsLicenseExpiredException extends LkmsException {

	public LkmsLicenseExpiredException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsLicenseExpiredException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsLicenseExpiredException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}

}
