/*
 * Gives this dialog's two navigation targets by delegating to DocumentNavigationDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.dramevik.mobileid.ui.main.extendeddataset

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections

class ExtendedDataSetDialogDirections private constructor() {
    companion object {
        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        /**
         * The tag and type are passed through unchanged.
         */
        fun toError(tag: String, type: ErrorDialogType): NavDirections = DocumentNavigationDirections.toError(tag, type)
    }
}
