/*
 * Keeps share ID configurations per document type and jurisdiction in two layers. One layer is an
 * in-memory ConcurrentHashMap, and the other is a persistent Cache that stores each configuration
 * as a JSON string. Saving writes both layers. Reading checks memory first and, on a miss, decodes
 * the cached string and stores the result in memory. Both operations run on the IO dispatcher.
 */
package com.dramevik.mobileid.shareid.attributeconsent.configuration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdConfiguration
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class ShareIdConfigurationCache(
    private val cache: Cache,
    private val converter: ShareIdConfigurationConverter
) {

    private val shareIdConfiguration: MutableMap<String, ShareIdConfiguration> = ConcurrentHashMap()

    suspend fun save(
        credentialIdentifier: CredentialIdentifier,
        config: ShareIdConfiguration
    ) = withContext(Dispatchers.IO) {
        // For documentType "mDL" and jurisdictionId "US-CA", the key is "mDL_US-CA" and the file
        // name is "shareIdConfiguration_mDL_US-CA".
        val key = getKey(credentialIdentifier)

        shareIdConfiguration[key] = config
        cache.set(
            getFileName(key),
            converter.getString(config)
        )
    }

    suspend fun get(credentialIdentifier: CredentialIdentifier) = withContext(Dispatchers.IO) {
        val key = getKey(credentialIdentifier)
        if (shareIdConfiguration.containsKey(key)) {
            shareIdConfiguration[key]
        } else {
            // Returns null when neither layer holds the key. A null result is not kept in memory,
            // so the next call reads the Cache again.
            cache.get(getFileName(key))?.let { configuration ->
                converter.getConfiguration(configuration).also {
                    shareIdConfiguration[key] = it
                }
            }
        }
    }

    private fun getKey(credentialIdentifier: CredentialIdentifier) =
        "${credentialIdentifier.documentType}_${credentialIdentifier.jurisdictionId}"

    private fun getFileName(key: String) = "${SHARE_ID_CONFIGURATION}_$key"

    companion object {
        const val SHARE_ID_CONFIGURATION = "shareIdConfiguration"
    }
}
