/*
 * Builds the navigation requests that leave the documents loader screen. One packs the chosen
 * credential's identifiers into a Bundle for the standalone details destination. Another is a bare
 * action to the documents list. Root and error requests are delegated to
 * DocumentNavigationDirections. The private constructor leaves the companion factories as the only
 * entry point.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

class DocumentsLoaderFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same five values compare equal.
   */
  data class ToStandaloneDocumentDetails(
    public val credentialId: String,
    public val credentialName: String,
    public val documentType: String,
    public val jurisdictionId: String,
    public val allowAddCredential: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.toStandaloneDocumentDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads these values back by these exact key strings, so renaming a key
        // here breaks that lookup.
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        // allowAddCredential defaults to true both here and in the factory, so callers that omit
        // it always send true.
        result.putBoolean("allowAddCredential", this.allowAddCredential)
        return result
      }
  }

  companion object {
    public fun toStandaloneDocumentDetails(
      credentialId: String,
      credentialName: String,
      documentType: String,
      jurisdictionId: String,
      allowAddCredential: Boolean = true,
    ): NavDirections = ToStandaloneDocumentDetails(credentialId, credentialName, documentType,
        jurisdictionId, allowAddCredential)

    /**
     * Carries no arguments, only the action id.
     */
    public fun toDocuments(): NavDirections = ActionOnlyNavDirections(R.id.toDocuments)

    public fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

    /**
     * The tag and type are forwarded unchanged to the shared error action.
     */
    public fun toError(tag: String, type: ErrorDialogType): NavDirections =
        DocumentNavigationDirections.toError(tag, type)
  }
}
