package com.dramevik.capture.document.analytics.event

/**
 * One of performed operations result
 * @see RemoteCaptureEvent
 */
enum class Result {
    /**
     * Outcome reported as the status of a RemoteCaptureEvent.
     */
    SUCCESS,
    FAILURE
}
