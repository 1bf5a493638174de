package com.dramevik.eventsemitter.api

interface EventPublisher {
    suspend fun publish()
}
