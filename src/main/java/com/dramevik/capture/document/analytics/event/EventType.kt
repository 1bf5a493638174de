package com.dramevik.capture.document.analytics.event

/**
 * Each constant carries its own name as eventName, matching the constant name exactly.
 */
enum class EventType(val eventName: String) {
    /**
     * Represent an event generated in case of local capture.
     */
    CAPTURE("CAPTURE"),

    /**
     * Represent an event generated in case of remote capture
     */
    REMOTE_CAPTURE("REMOTE_CAPTURE");
}
