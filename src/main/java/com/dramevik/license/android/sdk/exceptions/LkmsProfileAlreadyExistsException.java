/*
 * Returned by ExceptionFactory for PROFILE_ALREADY_EXISTS, when the server reports a duplicate
 * profile. It extends LkmsServiceException and holds nothing beyond the message and cause.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if Profile already exists on server.
 */
public class LkmsProfileAlreadyExistsException extends LkmsServiceException {
    public LkmsProfileAlreadyExistsException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsProfileAlreadyExistsException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsProfileAlreadyExistsException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
