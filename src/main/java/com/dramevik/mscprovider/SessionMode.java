/*
 * Two-value enum that selects between last-session-only and multiple-session behavior.
 */
package com.dramevik.mscprovider;

public enum SessionMode {
    LAST_SESSION_ONLY,

    MULTIPLE_SESSIONS;

    private SessionMode() {
    }
}
