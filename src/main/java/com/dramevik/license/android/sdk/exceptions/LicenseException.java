/*
 * The root checked exception of the license error hierarchy. Because it extends Exception rather
 * than RuntimeException, every subtype must be declared or caught.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised for invalid license.
 */
public class LicenseException extends Exception {
    public LicenseException(String s) {
        super(s);
    }

    public LicenseException(Throwable throwable) {
        super(throwable);
    }

    public LicenseException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
