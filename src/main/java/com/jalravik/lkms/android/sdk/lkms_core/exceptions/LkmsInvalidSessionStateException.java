package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the activation session is in the wrong state.
 */
public class LkmsInvalidSessionStateException extends LkmsNetworkException {

	public LkmsInvalidSessionStateException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsInvalidSessionStateException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsInvalidSessionStateException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
