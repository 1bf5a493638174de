package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the licence certificate has expired or is not yet valid.
 */
public class LkmsCertificateExpiredException extends LkmsException {

	public LkmsCertificateExpiredException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsCertificateExpiredException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsCertificateExpiredException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
