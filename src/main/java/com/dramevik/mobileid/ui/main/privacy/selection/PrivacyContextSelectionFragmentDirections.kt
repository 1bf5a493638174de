/*
 * Describes the move from the selection screen to the privacy screen: the action id
 * R.id.toPrivacyFragment plus a Bundle under the same three keys that
 * PrivacyContextSelectionFragmentArgs.fromBundle reads.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class PrivacyContextSelectionFragmentDirections {
    data class ToPrivacyFragment(
        val credentialId: String,
        val credentialName: String,
        val privacyDirectNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toPrivacyFragment

        /**
         * A new Bundle is built on every read, so a change to one returned Bundle does not reach
         * the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("credentialId", credentialId)
                result.putString("credentialName", credentialName)
                result.putBoolean("privacyDirectNavigation", privacyDirectNavigation)
                return result
            }
    }

    companion object {
        fun toPrivacyFragment(
            credentialId: String,
            credentialName: String,
            privacyDirectNavigation: Boolean
        ): NavDirections = ToPrivacyFragment(credentialId, credentialName, privacyDirectNavigation)
    }
}
