/*
 * Navigation directions leaving the survey screen, built only through the companion factories
 * because the constructor is private. toSignature carries an isAfterScan flag in a Bundle,
 * toRequirements carries no arguments, and globalToRemoveDocument passes its arguments to
 * RealIdFillingNavigationDirections.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

internal class RealIDSurveyFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flag are equal; the flag defaults to false.
   */
  data class ToSignature(val isAfterScan: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.toSignature

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  companion object {
    fun toSignature(isAfterScan: Boolean = false): NavDirections = ToSignature(isAfterScan)

    fun toRequirements(): NavDirections = ActionOnlyNavDirections(R.id.toRequirements)

    fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
        RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
  }
}
