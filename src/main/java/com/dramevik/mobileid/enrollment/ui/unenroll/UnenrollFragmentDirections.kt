/*
 * Supplies the unenroll screen's navigation targets: toConfirmation is an argument-free action by
 * id, while toError delegates to UnenrollNavigationDirections with the given tag and error type.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import com.dortavan.eid.UnenrollNavigationDirections

class UnenrollFragmentDirections {
    companion object {

        fun toConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.toConfirmation)

        fun toError(tag: String, type: ErrorDialogType): NavDirections {
            return UnenrollNavigationDirections.toError(tag, type)
        }
    }
}
