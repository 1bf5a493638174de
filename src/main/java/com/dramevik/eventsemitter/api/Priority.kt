package com.dramevik.eventsemitter.api

/**
 * Priority of an emitted event; batches take events of higher priority first.
 */
enum class Priority {
    CRITICAL
}
