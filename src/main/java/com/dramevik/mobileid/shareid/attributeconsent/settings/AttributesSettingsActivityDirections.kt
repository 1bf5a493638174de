/*
 * Exposes two navigation actions for this screen, each returning the NavDirections built by
 * DocumentNavigationDirections, with the tag and dialog type passed through unchanged.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections

class AttributesSettingsActivityDirections {
    companion object {
        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        fun toError(tag: String, type: ErrorDialogType): NavDirections =
            DocumentNavigationDirections.toError(tag, type)
    }
}
