package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * Raised when the server knows neither the profile nor the API key.
 */
public class LkmsProfileOrApiKeyNotFoundException extends LkmsProfileNotFoundException {

	public LkmsProfileOrApiKeyNotFoundException(final String detailMessage) {
		super(detailMessage);
	}

	public LkmsProfileOrApiKeyNotFoundException(final Throwable throwable) {
		super(throwable);
	}

	public LkmsProfileOrApiKeyNotFoundException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}
}
