/*
 * Gives static NavDirections to the root and to an error dialog, both taken from
 * DocumentNavigationDirections, with tag and type passed through unchanged.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections

class LastUpdatedInformationDialogDirections {
    companion object {

        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        fun toError(tag: String, type: ErrorDialogType): NavDirections =
            DocumentNavigationDirections.toError(tag, type)
    }
}
