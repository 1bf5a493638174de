/*
 * A checked LkmsServiceException subtype, separate from the java.lang.UnsatisfiedLinkError that
 * DeviceEnvironment declares. ExceptionFactory does not produce it, and its constructors only
 * forward the message and cause.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case link can't be established.
 */
public class UnsatisfiedLinkException extends LkmsServiceException {

    public UnsatisfiedLinkException(String s) {
        super(s);
    }

    public UnsatisfiedLinkException(Throwable throwable) {
        super(throwable);
    }

    public UnsatisfiedLinkException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
