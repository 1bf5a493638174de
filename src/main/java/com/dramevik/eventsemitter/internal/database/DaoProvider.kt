package com.dramevik.eventsemitter.internal.database

import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.dramevik.eventsemitter.internal.database.eventsemitterkmp.newInstance
import com.dramevik.eventsemitter.internal.database.eventsemitterkmp.schema

/**
 * Opens the events database of one topic, in its own file.
 */
internal class DaoProvider(private val context: Context, private val topic: String) {

    fun newInstance(): Dao {
        val driver = AndroidSqliteDriver(EventsDatabase::class.schema, context, "events_$topic.db")
        return Dao(EventsDatabase::class.newInstance(driver))
    }
}
