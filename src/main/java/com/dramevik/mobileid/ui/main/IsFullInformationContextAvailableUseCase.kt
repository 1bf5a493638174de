/*
 * Answers whether a credential's privacy configuration offers the full-information context, by
 * loading that configuration and matching context ids.
 */
package com.dramevik.mobileid.ui.main

import com.dramevik.mobileid.shareid.attributeconsent.SupportedPrivacyContext
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier

class IsFullInformationContextAvailableUseCase(private val privacyContextConfigurationService: PrivacyContextConfigurationService) {
    suspend operator fun invoke(credentialIdentifier: CredentialIdentifier): Boolean {
        val privacyConfig = privacyContextConfigurationService.getConfiguration(credentialIdentifier)
        // An empty context list yields false; one matching entry is enough.
        return privacyConfig.privacyContexts.any { it.id == SupportedPrivacyContext.FULL_INFORMATION.contextId }
    }
}
