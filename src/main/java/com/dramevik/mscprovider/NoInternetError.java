/*
 * Signals a missing internet connection as an SdkException with a fixed message and code 2000.
 */
package com.dramevik.mscprovider;

public final class NoInternetError extends SdkException {
    public NoInternetError() {
        super("User is not connected with internet", 2000);
    }
}
