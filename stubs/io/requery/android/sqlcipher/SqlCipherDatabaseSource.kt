/*
 * Stand-in for requery-android's SqlCipherDatabaseSource, which no reachable registry serves. It
 * keeps the database in the app's database file through the SQLite JDBC driver
 * (org.xerial:sqlite-jdbc) and creates the model's tables on first use. It does not encrypt: the
 * password is taken and not used.
 */
package io.requery.android.sqlcipher

import android.content.Context
import io.requery.meta.EntityModel
import io.requery.sql.Configuration
import io.requery.sql.ConfigurationBuilder
import io.requery.sql.ConnectionProvider
import io.requery.sql.SchemaModifier
import io.requery.sql.TableCreationMode
import java.sql.Connection
import java.sql.DriverManager

class SqlCipherDatabaseSource(
    context: Context,
    private val model: EntityModel,
    name: String,
    @Suppress("UNUSED_PARAMETER") password: String,
    @Suppress("UNUSED_PARAMETER") version: Int
) : ConnectionProvider {

    private val url = "jdbc:sqlite:" + context.getDatabasePath(name).also { it.parentFile?.mkdirs() }.absolutePath
    private var tableCreationMode = TableCreationMode.CREATE_NOT_EXISTS
    private var loggingEnabled = false

    val configuration: Configuration by lazy {
        val builder = ConfigurationBuilder(this, model)
        if (loggingEnabled) builder.useDefaultLogging()
        builder.build().also { SchemaModifier(it).createTables(tableCreationMode) }
    }

    fun setTableCreationMode(mode: TableCreationMode) {
        tableCreationMode = mode
    }

    fun setLoggingEnabled(enable: Boolean) {
        loggingEnabled = enable
    }

    override fun getConnection(): Connection {
        Class.forName("org.sqlite.JDBC")
        return DriverManager.getConnection(url)
    }
}
