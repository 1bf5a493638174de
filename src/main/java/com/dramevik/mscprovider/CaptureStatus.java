/*
 * Plain enum of capture result states, which SessionClient.processResult receives.
 */
package com.dramevik.mscprovider;

public enum CaptureStatus {
    DONE,

    FAILED,

    TIMEOUT,

    ERROR,

    ABORTED;

    private CaptureStatus() {
    }
}
