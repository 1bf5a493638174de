/*
 * Maps a credential's document type string to a localized title and an icon, loads both through
 * ResourcesProvider, and returns them as CredentialDataResources. The type is matched exactly
 * against three fixed codes. Any other value, including a different letter case such as "mdl",
 * falls back to the driver licence title and icon.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class CredentialDataProvider(private val resourcesProvider: ResourcesProvider) {
    companion object {
        private const val MDL = "mDL"
        private const val WEED = "WEED"
        private const val PASSPORT = "PASSPORT"
    }

    fun getCredentialDataResources(documentType: String): CredentialDataResources {
        val title = resourcesProvider.getString(getTitle(documentType))
        // The !! throws NullPointerException if the provider returns no drawable for the chosen
        // resource ID.
        val image = resourcesProvider.getDrawable(getIcon(documentType))!!
        return CredentialDataResources(
            title = title,
            image = image
        )
    }

    /**
     * Keep these branches in step with getIcon so that each type gets a matching title and icon.
     */
    private fun getTitle(type: String): Int {
        return when (type) {
            MDL -> R.string.mid_wl_credential_driver_licence_title
            WEED -> R.string.mid_wl_credential_weed_card_title
            PASSPORT -> R.string.mid_wl_credential_passport_title
            else -> R.string.mid_wl_credential_driver_licence_title
        }
    }

    private fun getIcon(type: String): Int {
        return when (type) {
            MDL -> R.drawable.ic_wallet_driver_license
            WEED -> R.drawable.ic_wallet_adult_parient_card
            PASSPORT -> R.drawable.ic_wallet_passport
            else -> R.drawable.ic_wallet_driver_license
        }
    }
}
