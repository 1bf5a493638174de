package com.dramevik.facecapturesdk;

/**
 * User is not connected with internet.
 */
public final class NoInternetConnectionError extends ServiceError {
    /**
     * User is not connected with internet.
     */
    public NoInternetConnectionError() {
        // Only the connection error code identifies it.
        super("User is not connected with internet",
                ConnectionError.NO_INTERNET_CONNECTION.getValue());
    }
}
