/*
 * Builds the navigation action from the privacy attributes screen to the privacy context screen.
 * The action packs its three arguments into a Bundle whose keys match what
 * PrivacyAttributesFragmentArgs reads back.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class PrivacyAttributesFragmentDirections private constructor() {
  data class ToPrivacyContextFragment(
    val credentialId: String,
    val credentialName: String,
    val privacyDirectNavigation: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.toPrivacyContextFragment

    /**
     * Each access builds a new Bundle, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
      }
  }

  companion object {
    fun toPrivacyContextFragment(
      credentialId: String,
      credentialName: String,
      privacyDirectNavigation: Boolean,
    ): NavDirections = ToPrivacyContextFragment(credentialId, credentialName, privacyDirectNavigation)
  }
}
