/*
 * Builds localized snackbar messages saying that a credential was locked or reinstated, with the
 * credential's friendly name for the current locale inserted, and shows them through the shared
 * snackbar controller. Each public method first resolves the name and formats the string resource
 * on the caller's dispatcher, then switches to the main dispatcher only to display the snackbar.
 */
package com.dramevik.mobileid.credentialslocked

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.ui.main.SnackBarController
import com.dortavan.eid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletCredentialsLockedSnackBarController(
    private val localeFromResources: LocaleFromResources,
    private val snackBarController: SnackBarController,
    private val resourcesProvider: ResourcesProvider
) {

    suspend fun showReinstatedSnackBar(credential: CredentialData) {
        val versionName = getFriendlyName(credential)
        val message = resourcesProvider.getString(R.string.mid_wl_snackbar_message_document_reinstated, versionName)
        withContext(Dispatchers.Main) {
            snackBarController.showSuccessSnackBar(message)
        }
    }

    suspend fun showLockedCredential(credential: CredentialData) {
        val versionName = getFriendlyName(credential)
        val message = resourcesProvider.getString(R.string.mid_wl_snackbar_message_document_locked, versionName)
        withContext(Dispatchers.Main) {
            // Locked credentials get the error style, and reinstated ones get the success style.
            snackBarController.showErrorSnackBar(message)
        }
    }

    private suspend fun getFriendlyName(credential: CredentialData): String {
        // The locale is turned into its toString form, for example en_US, and that string picks
        // which friendly name the credential returns.
        val currentLocale = localeFromResources.get().toString()
        return credential.getFriendlyNameFor(currentLocale)
    }

}
