/*
 * Maps a document type string to a wallet icon resource and loads it as a drawable through
 * ResourcesProvider. A specific icon is chosen only when the type exactly matches one of the
 * companion constants, including case.
 */
package com.dramevik.mobileid.common.credential

import com.dramevik.mobileid.common.R
import com.dramevik.mobileid.common.sdk.ResourcesProvider

class CredentialIconProvider(private val resourcesProvider: ResourcesProvider) {
    fun getCredentialIcon(documentType: String): CredentialIcon {
        val icon: Int = getIcon(documentType)
        return CredentialIcon(resourcesProvider.getDrawable(icon))
    }

    /**
     * ID, IC and IDENTITY_CARD share the identity card icon. Any other type, such as a lowercase
     * "dl", falls back to the driver license icon, so every input yields some resource id.
     */
    private fun getIcon(documentType: String) = when (documentType) {
        DL -> R.drawable.ic_wallet_driver_license
        ID -> R.drawable.ic_wallet_identity_card
        IC -> R.drawable.ic_wallet_identity_card
        IDENTITY_CARD -> R.drawable.ic_wallet_identity_card
        PASSPORT -> R.drawable.ic_wallet_passport
        MEDICAL_CARD -> R.drawable.ic_wallet_medical_card
        MEDICAL_MARIJUANA_CARD -> R.drawable.ic_wallet_medical_marijuana_card
        else -> R.drawable.ic_wallet_driver_license
    }

    /**
     * These bare type codes are marked deprecated in favour of types paired with a jurisdiction,
     * but the lookup above still matches them.
     */
    companion object {
        @Deprecated(message = "Use document type with jurisdiction")
        const val DL = "DL"
        @Deprecated(message = "Use document type with jurisdiction")
        const val ID = "ID"
        @Deprecated(message = "Use document type with jurisdiction")
        const val IC = "IC"
        @Deprecated(message = "Use document type with jurisdiction")
        const val IDENTITY_CARD = "IDENTITY_CARD"
        @Deprecated(message = "Use document type with jurisdiction")
        const val PASSPORT = "PASSPORT"
        @Deprecated(message = "Use document type with jurisdiction")
        const val MEDICAL_CARD = "MEDICAL_CARD"
        @Deprecated(message = "Use document type with jurisdiction")
        const val MEDICAL_MARIJUANA_CARD = "MEDICAL_MARIJUANA_CARD"
    }
}
