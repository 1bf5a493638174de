/*
 * Builds navigation directions for the routes that leave the requirements screen. Most routes are
 * fixed action IDs with no arguments. Signature also passes an isAfterScan flag in a Bundle, and
 * document removal is handed to the shared filling navigation graph. The private constructor means
 * callers use only the companion functions.
 */
package com.dramevik.mobileid.realid.ui.requirements

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

internal class RealIDRequirementsFragmentDirections private constructor() {
  data class ToSignature(
    val isAfterScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toSignature

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the signature destination reads; if it is omitted,
        // the flag defaults to false.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  companion object {
    fun toProofIdentity(): NavDirections = ActionOnlyNavDirections(R.id.toProofIdentity)

    fun toNameChange(): NavDirections = ActionOnlyNavDirections(R.id.toNameChange)

    fun toSocialSecurityNumber(): NavDirections = ActionOnlyNavDirections(R.id.toSocialSecurityNumber)

    fun toLegalPresence(): NavDirections = ActionOnlyNavDirections(R.id.toLegalPresence)

    public fun toSurveyFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSurveyFragment)

    fun toSignature(isAfterScan: Boolean = false): NavDirections = ToSignature(isAfterScan)

    fun toTwoProofOfResidency(): NavDirections = ActionOnlyNavDirections(R.id.toTwoProofOfResidency)

    /**
     * Goes through the global action, so it works from any destination in the filling graph and
     * passes on both flow and flowType unchanged.
     */
    public fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
        RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
  }
}
