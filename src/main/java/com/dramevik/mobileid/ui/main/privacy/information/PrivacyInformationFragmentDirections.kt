/*
 * Builds the navigation action that leads from the privacy information screen to the privacy
 * context screen. The companion factory wraps the five values in a NavDirections whose action id
 * and argument bundle the navigation library reads.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R

/**
 * The private constructor means callers only use the companion factory and never create instances
 * of the outer class.
 */
class PrivacyInformationFragmentDirections private constructor() {
    companion object {
        fun toPrivacyContextFragment(
            credentialId: String,
            credentialName: String,
            documentType: String,
            jurisdictionId: String,
            privacyDirectNavigation: Boolean
        ): NavDirections = ToPrivacyContextFragment(credentialId, credentialName, documentType, jurisdictionId, privacyDirectNavigation)
    }

    data class ToPrivacyContextFragment(
        val credentialId: String,
        val credentialName: String,
        val documentType: String,
        val jurisdictionId: String,
        val privacyDirectNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toPrivacyContextFragment

        /**
         * A new Bundle is built on every read of this property. It uses the same key strings as
         * PrivacyInformationFragmentArgs.toBundle, so the receiving side can parse it by those
         * names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("credentialId", this.credentialId)
                result.putString("credentialName", this.credentialName)
                result.putString("documentType", this.documentType)
                result.putString("jurisdictionId", this.jurisdictionId)
                result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
                return result
            }
    }
}
