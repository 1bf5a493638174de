/*
 * Resolves a display name for a credential fetched by id from the adapter. A non-blank
 * credentialTypeDescription attribute is used as a key for the attribute provider. If the provider
 * returns blank text, the raw attribute is used instead. Without such an attribute, the name comes
 * from getFriendlyNameFor with the current locale string.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mobileid.common.sdk.AttributeProvider
import com.dramevik.mobileid.locale.LocaleFromResources

class GetCredentialDisplayNameUseCase(
    private val localeFromResources: LocaleFromResources,
    private val credentialsAdapter: CredentialsAdapter,
    private val attributeProvider: AttributeProvider,
) {
    suspend operator fun invoke(credentialId: String): String {
        val credentialData = credentialsAdapter.getCredential(credentialId)
        // A missing attribute and a blank one both fall through to the friendly name.
        return credentialData.attributes[CREDENTIAL_TYPE_DESCRIPTION]
            ?.takeIf { it.isNotBlank() }
            ?.let { getCredentialDescription(it) }
            ?: credentialData.getFriendlyNameFor();
    }

    private fun getCredentialDescription(credentialTypeDescription: String): String {
        val string = attributeProvider.getString(credentialTypeDescription)
        // If the provider has no text for "x", the result is "x" itself.
        return if (string.isNotBlank()) string else credentialTypeDescription
    }

    private suspend fun CredentialData.getFriendlyNameFor(): String =
        this.getFriendlyNameFor(localeFromResources.get().toString())

    companion object {
        const val CREDENTIAL_TYPE_DESCRIPTION = "credentialTypeDescription"
    }
}
