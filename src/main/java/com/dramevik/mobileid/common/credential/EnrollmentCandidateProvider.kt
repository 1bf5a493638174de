/*
 * Builds the title and icon shown for a remote enrollment candidate, picking the friendly name for
 * the current locale and the icon by document type.
 */
package com.dramevik.mobileid.common.credential

import com.dramevik.mobileid.common.sdk.LocaleFromResources
import com.dramevik.mobileid.sdk.EnrollmentCandidate

class EnrollmentCandidateProvider(
    private val credentialIconProvider: CredentialIconProvider,
    private val localeFromResources: LocaleFromResources,
) {
    fun getRemoteCredentialsViewData(candidate: EnrollmentCandidate): EnrollmentCandidateViewData {
        val title = getTitle(candidate)
        val image = credentialIconProvider.getCredentialIcon(candidate.credentialType.documentType).image

        return EnrollmentCandidateViewData(title, image)
    }

    private fun getTitle(candidate: EnrollmentCandidate): String {
        val friendlyNames = candidate.friendlyNames
        val currentLocaleString = localeFromResources.get().toString()
        // Looks the name up under the locale's toString form, for example "en_US". If that key is
        // absent it takes the first map value, which throws when friendlyNames is empty.
        return friendlyNames.getOrDefault(currentLocaleString, friendlyNames.values.first())
    }
}
