/*
 * Chooses which CredentialsLockedInfo variant the locked-credentials screen shows for the current
 * credentials. getInfo first checks whether there are multiple credentials. With several, it then
 * checks whether the lock reasons are mixed. With a single credential, it builds a header that
 * names that credential. In every branch, the single-credential-mode setting picks the SingleMode
 * variant, which hides the enroll button.
 */
package com.dramevik.mobileid.credentialslocked

import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mobileid.common.configuration.SettingsPluginObject
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dortavan.eid.R

class CredentialsLockedScreenInfoProvider(
    private val credentialsProvider: CredentialsProvider,
    private val resourcesProvider: ResourcesProvider,
    private val localeFromResources: LocaleFromResources,
    settingsPluginsObjects: SettingsPluginsObjects
) {

    /**
     * Read once when the provider is built, so this instance does not see a later change to the
     * setting.
     */
    private val isSingleCredentialModeActivated =
        settingsPluginsObjects.hasSettingsPlugin(SettingsPluginObject.SingleCredentialMode)

    suspend fun getInfo(): CredentialsLockedInfo =
        if (credentialsProvider.isMultipleCredentials()) {
            getInfoForMultipleCredentials()
        } else {
            getInfoForSingleCredential()
        }

    /**
     * Any case that fails the mixed test goes to the consistent branch and gets the all-locked
     * header and message. Examples are not all credentials locked, none pending, or all pending.
     */
    private suspend fun getInfoForMultipleCredentials(): CredentialsLockedInfo =
        if (areLockReasonsMixed()) {
            getInfoForMixedLockedReasonsCredentials()
        } else {
            getInfoForConsistentLockedReasonsCredentials()
        }

    // Mixed when every credential is locked and only some of them are pending.
    private suspend fun areLockReasonsMixed(): Boolean =
        credentialsProvider.isAllCredentialsLocked() &&
                credentialsProvider.isAnyCredentialPending() &&
                !credentialsProvider.isAllCredentialsPending()

    private fun getInfoForConsistentLockedReasonsCredentials(): CredentialsLockedInfo {
        val header = resourcesProvider.getString(R.string.mid_wl_all_credentials_locked_header)
        return if (isSingleCredentialModeActivated) {
            CredentialsLockedInfo.AllCredentialsLockedSingleMode(header)
        } else {
            CredentialsLockedInfo.AllCredentialsLocked(header)
        }
    }

    private fun getInfoForMixedLockedReasonsCredentials(): CredentialsLockedInfo {
        val header =
            resourcesProvider.getString(R.string.mid_wl_all_credentials_locked_mixed_reasons_header)
        return if (isSingleCredentialModeActivated) {
            CredentialsLockedInfo.MixedCredentialLockedReasonSingleMode(header)
        } else {
            CredentialsLockedInfo.MixedCredentialLockedReason(header)
        }
    }

    /**
     * The header string resource is formatted with the credential's friendly name as its argument.
     */
    private suspend fun getInfoForSingleCredential(): CredentialsLockedInfo {
        val credentialFriendlyName = getFriendlyNameForCredential()
        val errorHeader = resourcesProvider.getString(
            R.string.mid_wl_only_credential_locked_header,
            credentialFriendlyName
        )
        return if (isSingleCredentialModeActivated) {
            CredentialsLockedInfo.OnlyCredentialLockedSingleMode(errorHeader)
        } else {
            CredentialsLockedInfo.OnlyCredentialLocked(errorHeader)
        }
    }

    /**
     * Uses the first item returned by getCredentials, with the locale from localeFromResources
     * passed as a string. first() throws NoSuchElementException when there is no item.
     */
    private suspend fun getFriendlyNameForCredential(): String {
        val headerLocale = localeFromResources.get().toString()
        return credentialsProvider.getCredentials().first().getFriendlyNameFor(headerLocale)
    }
}
