/*
 * Builds view data for an enrollment candidate. The title comes from the candidate's friendly
 * names for the current locale. The icon comes from the credential data provider, keyed by the
 * candidate's document type.
 */
package com.dramevik.mobileid.enrollment.ui.choosedocument

import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider

class EnrollmentCandidateProvider(
    private val credentialDataProvider: CredentialDataProvider,
    private val localeFromResources: LocaleFromResources
) {
    fun getRemoteCredentialsViewData(
        candidate: EnrollmentCandidate
    ): EnrollmentCandidateViewData {
        val title = getTitle(candidate)
        val documentType = candidate.credentialType.documentType
        val credentialDataResources = credentialDataProvider.getCredentialDataResources(
            documentType
        )
        return EnrollmentCandidateViewData(title = title, icon = credentialDataResources.image)
    }

    // Falls back to the first friendly name when none exists for the current locale.
    private fun getTitle(candidate: EnrollmentCandidate): String {
        val friendlyNames = candidate.friendlyNames
        // Locale.toString gives a form such as "en_US", and a key only matches exactly: a map
        // keyed "en" does not match "en_US".
        val localeString = localeFromResources.get().toString()
        // The default is evaluated before the lookup, so an empty friendlyNames map throws
        // NoSuchElementException. Which name counts as first depends on the map's iteration order.
        return friendlyNames.getOrDefault(localeString, friendlyNames.values.first())
    }
}
