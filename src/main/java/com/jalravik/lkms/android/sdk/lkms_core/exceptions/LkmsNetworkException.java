package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the licence server cannot be reached or answers badly.
 */
public class LkmsNetworkException extends LkmsException {

	public LkmsNetworkException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsNetworkException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsNetworkException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
