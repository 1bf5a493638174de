package com.dramevik.capturesdk

/**
 * Analytics event types; each constant carries its own name as eventName.
 */
enum class EventType2(val eventName: String) {
    CAPTURE("CAPTURE"),
    AUTHENTICATION("AUTHENTICATION"),
    IDENTIFICATION("IDENTIFICATION"),
    COMPRESSION("COMPRESSION"),
    ENCODING("ENCODING")
}
