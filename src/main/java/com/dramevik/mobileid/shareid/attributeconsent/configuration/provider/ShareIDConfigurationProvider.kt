package com.dramevik.mobileid.shareid.attributeconsent.configuration.provider

import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * internal provider for configuration call
 * @property shareIdConfigurationService service to get privacy contexts info
 */
internal class ShareIDConfigurationProvider(private val shareIdConfigurationService: ShareIdConfigurationService) {
    /**
     * suspend call to get privacy contexts info, runs on the IO dispatcher
     */
    suspend fun getConfiguration(credentialIdentifier: CredentialIdentifier) =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher so callers on the main thread are not blocked. Any
            // exception from the service reaches the caller unchanged.
            shareIdConfigurationService.getConfiguration(credentialIdentifier).attributesConsents
        }
}
