/*
 * Stand-in for Google Play services' ApiException, which no reachable registry serves.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": Google Play services are not available");
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
