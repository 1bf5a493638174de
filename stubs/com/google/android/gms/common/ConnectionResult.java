/*
 * Stand-in for Google Play services' ConnectionResult codes, which no reachable registry serves.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
