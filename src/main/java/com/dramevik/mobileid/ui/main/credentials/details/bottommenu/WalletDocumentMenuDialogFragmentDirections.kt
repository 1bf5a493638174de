/*
 * Defines the navigation actions that lead out of the wallet document menu dialog. Each nested
 * data class pairs an action id from R.id with the string arguments it carries. It packs those
 * arguments into a new Bundle whenever arguments is read. The companion factories return these
 * objects typed as NavDirections for a NavController. toRoot and toError delegate to
 * DocumentNavigationDirections instead of defining their own actions.
 */
package com.dramevik.mobileid.ui.main.credentials.details.bottommenu

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

public class WalletDocumentMenuDialogFragmentDirections {
  /**
   * Passes on only credentialId. The dialog's name, type and jurisdiction arguments are not
   * forwarded.
   */
  public data class ToRemoveId(
    public val credentialId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toRemoveId

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
      }
  }

  public data class ToMsoInformation(
    public val credentialId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toMsoInformation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
      }
  }

  public data class ToExtendedDataSet(
    public val credentialId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toExtendedDataSet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
      }
  }

  /**
   * Forwards three of the dialog's four arguments, leaving out credentialName, under the same key
   * strings the dialog's own arguments use.
   */
  public data class ToAttributeConsentSettings(
    public val credentialId: String,
    public val documentType: String,
    public val jurisdictionId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toAttributeConsentSettings

    /**
     * Computed on each access, so every read of arguments yields a separate Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
      }
  }

  public companion object {
    /**
     * Typed as NavDirections, so callers see only actionId and arguments, not the concrete class.
     */
    public fun toRemoveId(credentialId: String): NavDirections = ToRemoveId(credentialId)

    public fun toMsoInformation(credentialId: String): NavDirections = ToMsoInformation(credentialId)

    public fun toExtendedDataSet(credentialId: String): NavDirections = ToExtendedDataSet(credentialId)

    public fun toAttributeConsentSettings(
      credentialId: String,
      documentType: String,
      jurisdictionId: String
    ): NavDirections = ToAttributeConsentSettings(credentialId, documentType, jurisdictionId)

    /**
     * These two actions are shared and defined in DocumentNavigationDirections, so their ids and
     * argument packing live there.
     */
    public fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

    public fun toError(tag: String, type: ErrorDialogType): NavDirections =
        DocumentNavigationDirections.toError(tag, type)
  }
}
