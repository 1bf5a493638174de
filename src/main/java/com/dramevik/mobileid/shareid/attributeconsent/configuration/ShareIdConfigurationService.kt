/*
 * Serves the share configuration for a credential, preferring a cached copy. getConfiguration
 * reads the cache: on a hit it returns that copy and launches a refresh in this service's own
 * scope, and on a miss it fetches and waits for the result. Fetching finds the credential's
 * consent URL in the wallet configuration, requests it, and saves the result to the cache when it
 * differs from the cached copy.
 */
package com.dramevik.mobileid.shareid.attributeconsent.configuration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SupervisorJob keeps one failed background refresh from cancelling other refreshes launched in
 * this scope.
 */
internal class ShareIdConfigurationService(
    private val walletConfiguration: WalletConfigurationService,
    private val shareIdConfigurationRequests: ShareIdConfigurationRequests,
    private val shareIdConfigurationCache: ShareIdConfigurationCache
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log: Logger by LoggerFactory()

    // Returns the cached configuration right away and refreshes it in the background.
    suspend fun getConfiguration(credentialIdentifier: CredentialIdentifier) = withContext(Dispatchers.IO) {
        val localConfig = shareIdConfigurationCache.get(credentialIdentifier)
        if (localConfig != null) {
            updateCachedConfiguration(credentialIdentifier, localConfig)
            return@withContext localConfig
        }
        // localConfig is null here, so any fetched value differs from it and is always saved; a
        // failure propagates to the caller.
        fetchConfig(credentialIdentifier, localConfig)
    }

    private fun updateCachedConfiguration(
        credentialIdentifier: CredentialIdentifier,
        localConfig: ShareIdConfiguration
    ): Job = launch {
        try {
            fetchConfig(credentialIdentifier, localConfig)
        } catch (e: Exception) {
            log.e(
                "Error on updating share id configuration for ${credentialIdentifier.documentType}_${credentialIdentifier.jurisdictionId}",
                e
            )
        }
    }

    private suspend fun fetchConfig(
        credentialIdentifier: CredentialIdentifier,
        localConfig: ShareIdConfiguration?
    ) = withContext(Dispatchers.IO) {
        val remoteConfig = fetchConfiguration(credentialIdentifier)
        // Equality check avoids rewriting the cache when the remote value is unchanged.
        if (remoteConfig != localConfig) {
            shareIdConfigurationCache.save(credentialIdentifier, remoteConfig)
        }
        remoteConfig
    }

    private suspend fun fetchConfiguration(credentialIdentifier: CredentialIdentifier) =
        withContext(Dispatchers.IO) {
            // The first remote credential matching both documentType and jurisdictionId wins; a
            // missing match, missing URL or non-Success response all end in the exception.
            walletConfiguration.getWalletConfiguration().remoteCredentials.firstOrNull {
                it.documentType == credentialIdentifier.documentType && it.jurisdictionId == credentialIdentifier.jurisdictionId
            }?.features?.attributesConsents?.url?.let {
                (shareIdConfigurationRequests.fetchConfiguration(it) as? Result.Success)?.data
            } ?: throw NoShareIdConfigurationFoundException()
        }

}
