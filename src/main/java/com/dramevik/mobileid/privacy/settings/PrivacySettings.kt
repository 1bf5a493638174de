package com.dramevik.mobileid.privacy.settings

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

/**
 * The user's stored privacy setting of each context (consent given or refused), kept in the app's
 * cache under one key per context type.
 */
class PrivacySettings(private val cache: Cache) {

    /**
     * Null when no setting has been stored for the context yet.
     */
    fun settingFor(type: PrivacyContextType): Boolean? =
        cache[KEY_PREFIX + type.value]?.toBooleanStrictOrNull()

    private companion object {
        const val KEY_PREFIX = "privacySetting_"
    }
}
