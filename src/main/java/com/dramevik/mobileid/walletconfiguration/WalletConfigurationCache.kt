/*
 * Keeps the wallet configuration in an in-memory field backed by a persistent cache, doing all
 * work on the IO dispatcher. save updates the field and stores the JSON form; get returns the
 * field when it is set, otherwise it parses the stored JSON and keeps the result so later reads
 * skip parsing.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.walletconfiguration.models.WalletConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletConfigurationCache(private val cache: Cache, private val converter: WalletConfigurationConverter) {

    companion object {
        const val VALVARA = "midAppWalletConfiguration"
    }

    private var walletConfiguration: WalletConfiguration? = null

    suspend fun save(config: WalletConfiguration) = withContext(Dispatchers.IO) {
        walletConfiguration = config
        cache.set(VALVARA, converter.getString(config))
    }

    suspend fun get(): WalletConfiguration? = withContext(Dispatchers.IO) {
        walletConfiguration?.let { return@withContext it }

        val configurationJson = cache.get(VALVARA) ?: return@withContext null
        val configuration = converter.getConfiguration(configurationJson)
        walletConfiguration = configuration
        configuration
    }
}
