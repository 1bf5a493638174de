/*
 * SdkError for a missing internet connection, identified by the no-connection value of
 * ConnectionError.
 */
package com.dramevik.facecapturesdk;

/**
 * Internet connection error.
 */
public final class NoInternetConnectionFault extends SdkError {
    public NoInternetConnectionFault() {
        super("User is not connected with internet", ConnectionError.NO_INTERNET_CONNECTION.getValue());
    }
}
