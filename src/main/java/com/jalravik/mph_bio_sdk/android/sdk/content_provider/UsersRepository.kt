/*
 * Keeps User records behind a ContentResolver at one content URI, storing each as a uuid_user
 * string and a name. Every call aimed at one user filters with userIdSelection, so uuid_user acts
 * as the key. Rows become users through readUser, and addUser and updateUser probe with userExists
 * before writing.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.dramevik.capturesdk.SqlQuery
import com.dramevik.capturesdk.UserStore
import com.dramevik.capturesdk.delete
import com.dramevik.capturesdk.hasRows
import com.dramevik.capturesdk.query
import com.dramevik.capturesdk.readStringColumn
import com.dramevik.capturesdk.update
import com.dramevik.smartsdk.experimental.api.biostore.User
import java.util.NoSuchElementException
import java.util.UUID

/**
 * Implementation of [UserStore] for [ContentProvider]s.
 */
class UsersRepository(@JvmField val contentUri: Uri, @JvmField val resolver: ContentResolver) : UserStore {

    /**
     * Any failure, such as a malformed uuid_user value, returns an empty list rather than a
     * partial one, because the built list is only returned once the whole loop completes.
     */
    override fun listUsers() = try {
        resolver.query(contentUri, null, null, null, null).use { cursor ->
            mutableListOf<User>().apply {
                // A null cursor from the resolver also gives an empty list.
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            add(readUser(it))
                            it.moveToNext()
                        }
                        it.close()
                    }
                }
            }
        }
    } catch (e: Exception) {
        emptyList<User>()
    }

    /**
     * A duplicate id throws before anything is written; otherwise the result is what
     * resolver.insert returns.
     */
    override fun addUser(u: User) = if (userExists(u.id)) {
        throw IllegalArgumentException("user with id ${u.id} already exists")
    } else {
        ContentValues().apply {
            put("uuid_user", u.id.toString())
            put("name", u.name)
        }.let {
            resolver.insert(contentUri, it)
        }
    }

    /**
     * If several rows share the id, the last one read is returned; no match throws
     * NoSuchElementException, while query or parse errors are wrapped in RuntimeException.
     */
    @Throws(NoSuchElementException::class)
    override fun getUser(userId: UUID) =
        userIdSelection(userId).run(::queryForSingleUser)

    override fun clear() {
        resolver.delete(contentUri, null, null)
    }

    /**
     * Both columns are rewritten on rows matching the id; a missing user throws instead of
     * inserting.
     */
    override fun updateUser(user: User) = if (userExists(user.id)) {
        ContentValues().run {
            put("uuid_user", user.id.toString())
            put("name", user.name)
            resolver.update(contentUri, this, userIdSelection(user.id))
        }
    } else {
        throw NoSuchElementException("user with id=${user.id} doesn't exist")
    }

    override fun removeUser(userId: UUID) {
        userIdSelection(userId).run {
            resolver.delete(contentUri, this)
        }
    }

    private fun queryForSingleUser(q: SqlQuery): User = try {
        resolver.query(contentUri, q).use { cursor ->
            mutableListOf<User>().apply {
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        add(readUser(cursor))
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
            }.lastOrNull()
        }
    } catch (e: Exception) {
        throw RuntimeException("Error when getting single user for query : $q", e)
    } ?: throw NoSuchElementException("User not found for query : $q")

    /**
     * UUID.fromString throws on a value that is not a UUID, which listUsers swallows and
     * queryForSingleUser wraps.
     */
    private fun readUser(cursor: Cursor) = User(
        name = cursor.readStringColumn("name"),
        id = UUID.fromString(cursor.readStringColumn("uuid_user"))
    )

    private fun userExists(userId: UUID) = userIdSelection(userId).run {
        resolver.hasRows(contentUri, this).also {
            userId.toString()
        }
    }

    companion object {
        const val TAG = "UsersRepository"

        /**
         * The id is bound as an argument, not spliced into the SQL text.
         */
        fun userIdSelection(id: UUID) = SqlQuery("uuid_user = ?", arrayOf(id.toString()))
    }
}
