/*
 * Two-state enum that records whether initialization has taken place.
 */
package com.dramevik.mscprovider;

public enum InitState {
    INITIALIZED,

    NOT_INITIALIZED;

    private InitState() {
    }
}
