/*
 * Built by ExceptionFactory for PROFILE_NOT_FOUND. It is also the parent of
 * LkmsProfileOrApiKeyNotFoundException, so catching this type catches the API-key variant too.
 */
package com.dramevik.license.android.sdk.exceptions;

public class LkmsProfileNotFoundException extends LkmsServiceException {
    public LkmsProfileNotFoundException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsProfileNotFoundException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsProfileNotFoundException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
