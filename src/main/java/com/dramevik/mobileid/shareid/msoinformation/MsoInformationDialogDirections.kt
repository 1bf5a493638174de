/*
 * Exposes this dialog's two navigation actions, to root and to the error dialog, by forwarding to
 * DocumentNavigationDirections.
 */
package com.dramevik.mobileid.shareid.msoinformation

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.DocumentNavigationDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class MsoInformationDialogDirections private constructor() {
  companion object {
    fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()
    
    fun toError(tag: String, type: ErrorDialogType): NavDirections =
        DocumentNavigationDirections.toError(tag, type)
  }
}
