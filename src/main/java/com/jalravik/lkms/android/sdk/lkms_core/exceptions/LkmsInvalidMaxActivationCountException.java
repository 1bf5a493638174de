package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the maximum activation count is invalid.
 */
public class LkmsInvalidMaxActivationCountException extends LkmsServiceException {

	public LkmsInvalidMaxActivationCountException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsInvalidMaxActivationCountException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsInvalidMaxActivationCountException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
