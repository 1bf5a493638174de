/*
 * Exposes BioStoreDB user operations as suspend functions. Each call starts the asynchronous
 * database request and suspends until DatabaseAsyncCallbackToContinuation resumes it with the
 * result or throws the reported exception.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.database

import android.content.Context
import com.dramevik.mobileid.sdk.integrations.smartsdk.async.DatabaseAsyncCallbackToContinuation
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.BioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.User
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

internal class UsersStorage(val context: Context) {

    suspend fun addDefaultUser() = addUser(DEFAULT_USER_NAME)

    /**
     * Resumes with the UUID that the database reports for the inserted user.
     */
    suspend fun addUser(userName: String) = suspendCoroutine<UUID> { continuation ->
        val user = User().apply {
            this.name = userName
        }

        BioStoreDB.addUser(
            context,
            user,
            DatabaseAsyncCallbackToContinuation(continuation)
        )
    }

    /**
     * Returns the first user in the order that listUsers delivers them, or null when the store is
     * empty. Database treats this user as the owner of the templates.
     */
    suspend fun findUser() = toList().firstOrNull()

    suspend fun toList() = suspendCoroutine<List<IUser>> { continuation ->
        BioStoreDB.listUsers(
            context,
            DatabaseAsyncCallbackToContinuation(continuation)
        )
    }

    private companion object {
        const val DEFAULT_USER_NAME = "SmartBioSelfie"
    }
}
