package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when no activation is left for the profile.
 */
public class LkmsActivationCountExceededException extends LkmsServiceException {

	public LkmsActivationCountExceededException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsActivationCountExceededException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsActivationCountExceededException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
