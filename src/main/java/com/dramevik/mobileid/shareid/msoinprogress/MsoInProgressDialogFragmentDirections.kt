/*
 * Exposes navigation targets for the dialog by forwarding to the shared
 * DocumentNavigationDirections actions. Callers reach the root or an error dialog without needing
 * an instance.
 */
package com.dramevik.mobileid.shareid.msoinprogress

import androidx.navigation.NavDirections

import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.DocumentNavigationDirections

internal class MsoInProgressDialogFragmentDirections {

    companion object {
        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        /**
         * The tag and the type are passed through unchanged.
         */
        fun toError(tag: String, type: ErrorDialogType): NavDirections =
            DocumentNavigationDirections.toError(tag, type)
    }
}
