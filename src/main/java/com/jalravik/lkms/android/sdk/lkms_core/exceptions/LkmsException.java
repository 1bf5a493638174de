package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * The root checked exception of the licence error hierarchy.
 */
public class LkmsException extends Exception {

	public LkmsException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
