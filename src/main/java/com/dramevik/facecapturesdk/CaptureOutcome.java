package com.dramevik.facecapturesdk;

/**
 * Outcome for a capture result.
 */
public enum CaptureOutcome {
    /**
     * Timed out.
     */
    TIMEOUT,
    /**
     * Error.
     */
    ERROR,
    /**
     * Aborted.
     */
    ABORTED,
}
