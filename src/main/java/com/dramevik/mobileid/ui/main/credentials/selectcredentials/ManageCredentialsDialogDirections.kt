/*
 * Delegates the root and error routes to the shared DocumentNavigationDirections, so this dialog
 * uses the same graph actions as the rest of the documents flow.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections

public class ManageCredentialsDialogDirections {
    public companion object {
        public fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        public fun toError(tag: String, type: ErrorDialogType): NavDirections =
                DocumentNavigationDirections.toError(tag, type)
    }
}
