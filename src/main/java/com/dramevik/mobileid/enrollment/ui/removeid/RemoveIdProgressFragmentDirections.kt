/*
 * Lists where the remove-ID progress screen can navigate: a local action to the loader, plus the
 * shared document graph's actions to the root and to an error dialog, which needs a tag and a
 * dialog type.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

class RemoveIdProgressFragmentDirections private constructor() {
    companion object {
        fun toLoader(): NavDirections = ActionOnlyNavDirections(R.id.toLoader)

        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        fun toError(tag: String, type: ErrorDialogType): NavDirections =
            DocumentNavigationDirections.toError(tag, type)
    }
}
