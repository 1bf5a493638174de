package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the native licence library cannot be loaded.
 */
public class LkmsUnsatisfiedLinkException extends LkmsServiceException {

	public LkmsUnsatisfiedLinkException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsUnsatisfiedLinkException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsUnsatisfiedLinkException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
