/*
 * Puts users storage and templates storage behind one class. addTemplates clears stored data when
 * any user exists, adds the default user and then stores the templates under the first user found.
 * Later lookups go through that same first-user rule in user().
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.database

import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

internal class Database(context: Context) {

    private val usersStorage = UsersStorage(context)
    private val templatesStorage = TemplatesStorage(context)

    suspend fun clearDatabaseIfNeeded() {
        if (usersStorage.toList().isNotEmpty()) {
            clear()
        }
    }

    /**
     * Steps run in sequence on the calling coroutine: clearing and adding the user finish before
     * user() is read for the template insert.
     */
    suspend fun addTemplates(templates: List<IMorphoTemplate>) {
        clearDatabaseIfNeeded()
        usersStorage.addDefaultUser()
        templatesStorage.addTemplates(user(), templates)
    }

    fun clear() {
        templatesStorage.clear()
    }

    fun getTemplateForUser(
        user: IUser,
        biometricModality: BiometricModality,
        biometricLocation: BiometricLocation
    ): IMorphoTemplate {
        // The !! operator turns a missing template into a NullPointerException. Callers must
        // therefore ask only for a modality and location pair that was stored earlier.
        return templatesStorage.getTemplateForUser(
            user = user,
            biometricModality = biometricModality,
            biometricLocation = biometricLocation
        )!!
    }

    suspend fun user(): IUser? {
        return usersStorage.findUser()
    }
}
