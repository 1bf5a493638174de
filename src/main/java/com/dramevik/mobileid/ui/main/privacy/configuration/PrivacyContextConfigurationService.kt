/*
 * Serves the privacy configuration for a credential, and single privacy contexts from it, using a
 * cache that is refreshed in the background. A cached value is returned at once while a coroutine
 * on this service's own IO scope fetches the remote copy and saves it if it differs. With nothing
 * cached, the fetch runs inline and its failure reaches the caller. The remote address comes from
 * the wallet configuration entry that matches the credential.
 */
package com.dramevik.mobileid.ui.main.privacy.configuration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyConfig
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SupervisorJob keeps one failed background refresh from cancelling this scope or other
 * refreshes running in it.
 */
class PrivacyContextConfigurationService internal constructor(
    private val privacyContextConfigurationRequests: PrivacyContextConfigurationRequests,
    private val cache: PrivacyContextConfigurationCache,
    private val walletConfiguration: WalletConfigurationService
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log: Logger by LoggerFactory()

    suspend fun getContextConfiguration(
        credentialIdentifier: CredentialIdentifier,
        selectedPrivacyContext: String
    ): PrivacyContext = withContext(Dispatchers.IO) {
        // first throws NoSuchElementException when no context has the selected id, and fetch
        // errors are passed on unchanged.
        getConfiguration(credentialIdentifier)
            .privacyContexts.first { it.id == selectedPrivacyContext }
    }

    // Returns the cached configuration and refreshes it in the background; fetches it when nothing is cached.
    suspend fun getConfiguration(
        credentialIdentifier: CredentialIdentifier
    ): PrivacyConfig = withContext(Dispatchers.IO) {
        val localConfig = cache.get(credentialIdentifier)
        localConfig?.let {
            // The refresh is launched and not awaited, so the caller gets the cached value without
            // waiting for the network.
            updateCachedConfiguration(credentialIdentifier, localConfig)
            return@withContext it
        }
        // localConfig is always null on this path, so any fetched config differs from it and is
        // saved.
        fetchConfig(credentialIdentifier, localConfig)
    }

    private fun updateCachedConfiguration(
        credentialIdentifier: CredentialIdentifier,
        localConfig: PrivacyConfig
    ): Job = launch {
        try {
            fetchConfig(credentialIdentifier, localConfig)
        } catch (e: Exception) {
            // Refresh errors are only logged, so the caller keeps the cached value.
            log.e("Error on updating privacy config for " +
                    "${credentialIdentifier.documentType}_${credentialIdentifier.jurisdictionId}", e)
        }
    }

    private suspend fun fetchConfig(
        credentialIdentifier: CredentialIdentifier,
        localConfig: PrivacyConfig?
    ): PrivacyConfig = withContext(Dispatchers.IO) {

        val remoteConfig = fetchConfiguration(credentialIdentifier)

        // Relies on PrivacyConfig equality to skip rewriting the cache when the remote copy has
        // not changed.
        if (localConfig != remoteConfig) {
            cache.save(credentialIdentifier, remoteConfig)
        }

        remoteConfig
    }

    private suspend fun fetchConfiguration(
        credentialIdentifier: CredentialIdentifier
    ): PrivacyConfig = withContext(Dispatchers.IO) {
        walletConfiguration.getWalletConfiguration()
            .remoteCredentials
            .firstOrNull {
                it.documentType == credentialIdentifier.documentType &&
                    it.jurisdictionId == credentialIdentifier.jurisdictionId
            }
            ?.features
            ?.privacyContexts
            ?.url
            ?.let { privacyContextConfigurationRequests.fetchConfiguration(it) }
            ?.let {
                // Any result other than Success, a missing credential entry or a missing url falls
                // through to the throw below.
                when (it) {
                    is Result.Success -> return@withContext it.data
                    else -> {
                    }
                }
            }
        throw NoConfigurationFoundException()
    }

    suspend fun isMultiplePrivacyContext(credentialIdentifier: CredentialIdentifier): Boolean {
        // Returns true only for two or more contexts; for example one context gives false, and so
        // does zero.
        return getConfiguration(credentialIdentifier).privacyContexts.size > SINGLE_PRIVACY_ITEM
    }

    companion object {
        const val SINGLE_PRIVACY_ITEM = 1
    }
}
