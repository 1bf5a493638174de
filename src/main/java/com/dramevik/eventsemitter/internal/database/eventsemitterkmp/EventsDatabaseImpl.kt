/*
 * Provides the SQLDelight events database: the implementation wraps a SqlDriver as a transacter
 * and exposes one query object on that driver. The nested schema creates the single Events table
 * at version 1.
 */
package com.dramevik.eventsemitter.internal.database.eventsemitterkmp

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.dramevik.eventsemitter.internal.database.EventsDatabase
import com.dramevik.eventsemitter.internal.database.EventsQueries

internal class EventsDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), EventsDatabase {
  override val eventsQueries: EventsQueries = EventsQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE Events (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    content TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    priority TEXT NOT NULL,
          |    size INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Returns Unit for every version pair and runs no callbacks, so only create defines the table
    // layout.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
