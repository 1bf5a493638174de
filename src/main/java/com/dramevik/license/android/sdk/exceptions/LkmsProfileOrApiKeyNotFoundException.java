/*
 * Returned by ExceptionFactory for PROFILE_OR_API_KEY_NOT_FOUND. Because it extends
 * LkmsProfileNotFoundException, any catch for that type or for LkmsServiceException also receives
 * it, so a catch for this class must come before those.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if API Key is not found on server or doesn't match any profile.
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
