/*
 * The server-side error type ExceptionFactory returns for APPLICATION_NOT_FOUND. It sits under
 * LkmsServiceException, and its constructors pass the message and cause straight to that parent.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if application is not found on server.
 */
public class LkmsApplicationNotFoundException extends LkmsServiceException {
    public LkmsApplicationNotFoundException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsApplicationNotFoundException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsApplicationNotFoundException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
