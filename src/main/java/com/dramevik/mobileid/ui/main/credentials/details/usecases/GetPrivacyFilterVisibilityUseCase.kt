/*
 * Reports whether the privacy filter should be shown for a credential, by asking the configuration
 * service whether it has multiple privacy contexts.
 */
package com.dramevik.mobileid.ui.main.credentials.details.usecases

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier

internal class GetPrivacyFilterVisibilityUseCase(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService
) {
    private val log by LoggerFactory()

    suspend operator fun invoke(credentialIdentifier: CredentialIdentifier): Boolean =
        try {
            privacyContextConfigurationService.isMultiplePrivacyContext(credentialIdentifier)
        } catch (e: Exception) {
            log.e("Error on fetching configuration")
            // Any failure is logged and yields false, so the filter stays hidden instead of the
            // error reaching the caller.
            false
        }
}
