/*
 * Bundles the composite name attribute, an age icon id and the credential view models into one
 * value; refresh builds it by fetching the nameComposite attribute from the privacy provider.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import com.dramevik.mobileid.ui.main.credentials.providers.CustomPrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute

data class DocumentsData(
        val nameComposite: PrivacyAttribute.RowPrivacyAttribute,
        val ageIcon: Int,
        val credentials: List<CredentialViewModel>
)
{
    companion object {
        fun refresh(privacyAttributesProvider: CustomPrivacyAttributesProvider,
                    ageIcon: Int, credentials: List<CredentialViewModel>): DocumentsData {
            // The as cast throws if the provider returns anything other than a
            // RowPrivacyAttribute, including null.
            val nameComposite = privacyAttributesProvider
                .getPrivacyAttribute("nameComposite")
                    as PrivacyAttribute.RowPrivacyAttribute
            return DocumentsData(nameComposite, ageIcon, credentials)
        }
    }
}
