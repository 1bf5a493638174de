/*
 * Gives type-checked navigation from the ISO success screen to the ISO attributes consent screen,
 * packing its three string arguments into a Bundle for the action
 * R.id.toIsoAttributesConsentFragment.
 */
package com.dramevik.mobileid.shareid.iso.ui.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class IsoSuccessFragmentDirections private constructor() {
  data class ToIsoAttributesConsentFragment(
    val privacyContextType: String,
    val documentType: String,
    val jurisdictionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toIsoAttributesConsentFragment

    /**
     * Builds a fresh Bundle on every read, with keys that the consent screen must read back by the
     * same names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("privacyContextType", this.privacyContextType)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface type, so callers pass the result straight to navigation.
     */
    fun toIsoAttributesConsentFragment(
      privacyContextType: String,
      documentType: String,
      jurisdictionId: String
    ): NavDirections = ToIsoAttributesConsentFragment(privacyContextType, documentType, jurisdictionId)
  }
}
