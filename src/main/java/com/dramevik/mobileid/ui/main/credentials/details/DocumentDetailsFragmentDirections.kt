/*
 * Builds the navigation directions the document details screen can take. The menu action carries
 * four credential strings as bundle arguments, and the last-updated action carries no arguments.
 * The root and error actions are handed off to the shared document navigation directions.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

class DocumentDetailsFragmentDirections {
  companion object {
    /**
     * The result is typed as NavDirections, so callers see only the action id and the arguments.
     */
    fun toMenu(
      credentialId: String,
      credentialName: String,
      documentType: String,
      jurisdictionId: String
    ) =
      ToMenu(credentialId, credentialName, documentType, jurisdictionId) as NavDirections

    fun toLastUpdatedInformation() =
      ActionOnlyNavDirections(R.id.toLastUpdatedInformation) as NavDirections

    fun toRoot() = DocumentNavigationDirections.toRoot()

    fun toError(tag: String, type: ErrorDialogType) = DocumentNavigationDirections.toError(tag, type)
  }

data class ToMenu(
  val credentialId: String,
  val credentialName: String,
  val documentType: String,
  val jurisdictionId: String
) : NavDirections {
  override val actionId = R.id.toMenu
  /**
   * Each read builds a new Bundle with one string entry per property, keyed by that property's
   * name.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("credentialId", this.credentialId)
      result.putString("credentialName", this.credentialName)
      result.putString("documentType", this.documentType)
      result.putString("jurisdictionId", this.jurisdictionId)
      return result
    }
}
}
