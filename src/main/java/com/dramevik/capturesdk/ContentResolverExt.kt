package com.dramevik.capturesdk

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import kotlin.io.use

internal fun ContentResolver.delete(contentUrl: Uri, q: SqlQuery) =
    delete(contentUrl, q.selection, q.selectionArguments)

internal fun ContentResolver.query(contentUrl: Uri, q: SqlQuery) =
    query(contentUrl, null, q.selection, q.selectionArguments, null)

internal fun ContentResolver.update(contentUrl: Uri, values: ContentValues, q: SqlQuery) =
    update(contentUrl, values, q.selection, q.selectionArguments)

internal fun <A> Cursor.readColumn(columnName: String, function: (columnIndex: Int) -> A): A {
    val columnIndex = getColumnIndex(columnName)
    return if (columnIndex > -1) function.invoke(columnIndex) else
        throw RuntimeException("missing $columnName for $position")
}

internal fun Cursor.readStringColumn(columnName: String): String =
    readColumn(columnName) { index ->
        getString(index)
    }

internal fun <A> Cursor.mapColumn(columnName: String, mapper: (String) -> A): A =
    mapper.invoke(readStringColumn(columnName))

internal fun ContentResolver.hasRows(contentUrl: Uri, q: SqlQuery): Boolean =
    query(contentUrl, q)?.use { it.count != 0 } ?: false
