/*
 * Builds navigation actions for the share-ID selection dialog by forwarding to the shared document
 * directions, for the root destination or an error dialog.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections

class ShareIdDocumentSelectionFragmentDirections {
  companion object {
    fun toRoot(): NavDirections {
      return DocumentNavigationDirections.toRoot()
    }

    fun toError(tag: String, type: ErrorDialogType): NavDirections {
      return DocumentNavigationDirections.toError(tag, type)
    }
  }
}
