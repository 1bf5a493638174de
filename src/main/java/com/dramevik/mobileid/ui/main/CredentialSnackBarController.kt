/*
 * Builds the remove-ID snackbar text for a credential and passes success messages straight to the
 * snackbar controller. The text fills the string resource with the credential's friendly name.
 */
package com.dramevik.mobileid.ui.main

import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dortavan.eid.R

class CredentialSnackBarController(
    private val localeFromResources: LocaleFromResources,
    private val resourcesProvider: ResourcesProvider,
    private val snackBarController: SnackBarController
) {
    suspend fun createRemoveIdMessage(credential: Credential): String =
        resourcesProvider.getString(
            R.string.mid_wl_snackbar_message_remove_id, getFriendlyName(
                credential
            )
        )

    fun showSuccessSnackBar(message: String) = snackBarController.showSuccessSnackBar(message)


    /**
     * The friendly-name lookup takes the current resource locale as a string, so the result
     * follows the app's locale.
     */
    private suspend fun getFriendlyName(credential: Credential) =
        credential.getFriendlyNameFor(localeFromResources.get().toString())
}
