package com.dramevik.eventsemitter.internal.database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Statements on the Events table; every value is bound as a parameter.
 */
public class EventsQueries(driver: SqlDriver) : TransacterImpl(driver) {

    public fun insertEvent(content: String, status: String, priority: String, size: Long) {
        driver.execute(null, "INSERT INTO Events(content, status, priority, size) VALUES (?, ?, ?, ?)", 4) {
            bindString(0, content)
            bindString(1, status)
            bindString(2, priority)
            bindLong(3, size)
        }
    }

    public fun selectContents(ids: Collection<Long>): List<String> =
        driver.executeQuery(null, "SELECT content FROM Events WHERE id IN ${createArguments(ids.size)} ORDER BY id", { cursor ->
            val rows = mutableListOf<String>()
            while (cursor.next().value) rows.add(cursor.getString(0)!!)
            QueryResult.Value(rows)
        }, ids.size) {
            ids.forEachIndexed { index, id -> bindLong(index, id) }
        }.value

    public fun <T : Any> selectMetadataByStatus(status: String, mapper: (id: Long, size: Long, priority: String) -> T): List<T> =
        driver.executeQuery(null, "SELECT id, size, priority FROM Events WHERE status = ? ORDER BY id", { cursor ->
            val rows = mutableListOf<T>()
            while (cursor.next().value) rows.add(mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!))
            QueryResult.Value(rows)
        }, 1) {
            bindString(0, status)
        }.value

    public fun selectAllIds(): List<Long> =
        driver.executeQuery(null, "SELECT id FROM Events ORDER BY id", { cursor ->
            val rows = mutableListOf<Long>()
            while (cursor.next().value) rows.add(cursor.getLong(0)!!)
            QueryResult.Value(rows)
        }, 0).value

    public fun updateStatusWhereStatus(newStatus: String, oldStatus: String) {
        driver.execute(null, "UPDATE Events SET status = ? WHERE status = ?", 2) {
            bindString(0, newStatus)
            bindString(1, oldStatus)
        }
    }

    public fun updateStatus(status: String, ids: Collection<Long>) {
        driver.execute(null, "UPDATE Events SET status = ? WHERE id IN ${createArguments(ids.size)}", ids.size + 1) {
            bindString(0, status)
            ids.forEachIndexed { index, id -> bindLong(index + 1, id) }
        }
    }

    public fun deleteEvents(ids: Collection<Long>) {
        driver.execute(null, "DELETE FROM Events WHERE id IN ${createArguments(ids.size)}", ids.size) {
            ids.forEachIndexed { index, id -> bindLong(index, id) }
        }
    }
}
