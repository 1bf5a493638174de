/*
 * Immutable retry settings fixed at 3 retries and a 2000 ms delay; no constructor accepts other
 * values.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class RetryPolicy {
    public final int maxRetries;
    public final long delayMillis;

    public RetryPolicy() {
        this.maxRetries = 3;
        this.delayMillis = 2000L;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final long getDelayMillis() {
        return this.delayMillis;
    }
}
