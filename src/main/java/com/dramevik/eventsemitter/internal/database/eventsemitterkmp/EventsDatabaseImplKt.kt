/*
 * Extensions on the EventsDatabase class reference hand out its schema and a driver-backed
 * instance, so callers never name EventsDatabaseImpl.
 */
package com.dramevik.eventsemitter.internal.database.eventsemitterkmp

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.dramevik.eventsemitter.internal.database.EventsDatabase

import kotlin.reflect.KClass

public val KClass<EventsDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = EventsDatabaseImpl.Schema

internal fun KClass<EventsDatabase>.newInstance(driver: SqlDriver): EventsDatabase =
    EventsDatabaseImpl(driver)
