/*
 * Serves the wallet configuration cache-first. A cached value returns at once while a background
 * coroutine on the service's own IO scope fetches a fresh copy. Without a cache, the caller waits
 * for the fetch. A fetched configuration is saved only when it differs from the local one. A
 * failed fetch throws `NoConfigurationFoundException` to a waiting caller but is only logged
 * during a background refresh.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.main.privacy.configuration.NoConfigurationFoundException
import com.dramevik.mobileid.walletconfiguration.models.WalletConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WalletConfigurationService(
    private val walletConfigurationRequests: WalletConfigurationRequests,
    private val cache: WalletConfigurationCache
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log by LoggerFactory()

    suspend fun getWalletConfiguration(): WalletConfiguration = withContext(Dispatchers.IO) {
        cache.get()?.also {
            updateCachedConfiguration(it)
        } ?: getConfig(null)
    }

    // Refreshes the cached configuration in the background; failures are only logged.
    private fun updateCachedConfiguration(localConfiguration: WalletConfiguration): Job =
        launch {
            try {
                getConfig(localConfiguration)
            } catch (e: Exception) {
                log.e("Error on updating wallet configuration", e)
            }
        }

    private suspend fun getConfig(localConfiguration: WalletConfiguration?) = withContext(Dispatchers.IO) {
        val remoteConfig = fetchConfiguration()
        // Relies on `WalletConfiguration` equality. With a null local value, every fetch is saved.
        if (remoteConfig != localConfiguration) {
            cache.save(remoteConfig)
        }
        remoteConfig
    }

    private suspend fun fetchConfiguration() = withContext(Dispatchers.IO) {
        val fetchWalletConfiguration = walletConfigurationRequests.fetchWalletConfiguration()
        if (fetchWalletConfiguration is Result.Success) {
            fetchWalletConfiguration.data
        } else {
            throw NoConfigurationFoundException()
        }
    }
}
