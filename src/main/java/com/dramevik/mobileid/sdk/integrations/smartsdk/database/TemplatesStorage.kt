package com.dramevik.mobileid.sdk.integrations.smartsdk.database

import android.content.Context
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.MorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

class TemplatesStorage(context: Context) {
    private val morphoBioStoreDb: IMorphoBioStoreDB = MorphoBioStoreDB.getInstance(context)
    private val contentResolver = context.contentResolver

    private val loggerFactory = MidSdkLoggerFactory()
    private val logger: Logger by loggerFactory

    fun addTemplates(user: IUser?, templates: List<IMorphoTemplate>) = templates.forEach {
        try {
            it.uuidUser = user?.uuid
            val t = morphoBioStoreDb.getTemplate(
                contentResolver,
                it.uuidUser,
                it.biometricModality,
                it.biometricLocation
            )
            it.uuid = t!!.uuid
            morphoBioStoreDb.updateTemplate(contentResolver, it)
        } catch (e: Exception) {
            // When the template cannot be updated it is added instead; the exception is rethrown if that fails too
            val result = morphoBioStoreDb.addTemplate(contentResolver, it)
            if (result == null) {
                throw e
            }
        }
    }

    fun clear() {
        morphoBioStoreDb.clear(contentResolver)

        logger.debug { "Cleared templates content resolver" }
    }

    fun getTemplateForUser(
        user: IUser,
        biometricModality: BiometricModality,
        biometricLocation: BiometricLocation
    ): IMorphoTemplate? {
        return morphoBioStoreDb.getTemplate(contentResolver, user.uuid, biometricModality, biometricLocation)
    }
}
