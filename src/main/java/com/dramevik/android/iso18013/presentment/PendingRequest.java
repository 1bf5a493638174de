/*
 * Holds a request still to run and its retry count, starting as null and 0.
 */
package com.dramevik.android.iso18013.presentment;

public final class PendingRequest {
    public StateBase request = null;
    public int retryCount = 0;
}
