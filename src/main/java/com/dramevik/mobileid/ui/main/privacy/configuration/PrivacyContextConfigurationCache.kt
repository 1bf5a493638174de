/*
 * Two-level store of PrivacyConfig per credential: a ConcurrentHashMap in memory sits in front of
 * the persistent Cache, which holds JSON strings made by the converter. save writes both levels.
 * get reads memory first, and on a miss it loads from Cache, parses and fills memory. Both methods
 * run on the IO dispatcher.
 */
package com.dramevik.mobileid.ui.main.privacy.configuration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyConfig
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Cache for the [PrivacyConfig]
 *
 * [save] and [get] methods works with [Cache]
 * And every time method [get] called, it checks inner [privacyConfiguration]
 *
 * [PrivacyContextConfigurationConverter] uses to handle [String] to [PrivacyConfig] conversions
 */
class PrivacyContextConfigurationCache(
    private val cache: Cache,
    private val converter: PrivacyContextConfigurationConverter
) {

    private val privacyConfiguration: MutableMap<String, PrivacyConfig> = ConcurrentHashMap()
    
    /**
     * Memory is updated before persisting, so a later get in this process sees the config even if
     * cache.set fails.
     */
    suspend fun save(credentialIdentifier: CredentialIdentifier, config: PrivacyConfig) = withContext(Dispatchers.IO) {
        val key = getKey(credentialIdentifier)
        privacyConfiguration[key] = config
        val configString = converter.getString(config)
        cache.set(getFileName(key), configString)
    }

    suspend fun get(credentialIdentifier: CredentialIdentifier): PrivacyConfig? = withContext(Dispatchers.IO) {
        val key = getKey(credentialIdentifier)
        // A key present in memory is answered without touching the persistent Cache.
        if (privacyConfiguration.containsKey(key)) {
            privacyConfiguration[key]
        } else {

            // A missing file returns null, meaning neither level knows this credential. Only a
            // present string is parsed and memoised.
            cache.get(getFileName(key))
                ?.let { converter.getConfiguration(it)
                .also { config -> privacyConfiguration[key] = config } }
        }
    }

    /**
     * For documentType "doc" and jurisdictionId "42", the key is "doc_42" and the file name is
     * "privacyContextConfiguration_doc_42".
     */
    private fun getKey(credentialIdentifier: CredentialIdentifier): String = "${credentialIdentifier.documentType}_${credentialIdentifier.jurisdictionId}"

    private fun getFileName(key: String) = "${PRIVACY_CONTEXT_CONFIGURATION}_$key"

    companion object {
        const val PRIVACY_CONTEXT_CONFIGURATION = "privacyContextConfiguration"
    }
}
