package com.dramevik.eventsemitter.internal.database

import app.cash.sqldelight.Transacter

/**
 * The events database: one Events table, reached through eventsQueries.
 */
public interface EventsDatabase : Transacter {
    public val eventsQueries: EventsQueries
}
