/*
 * Builds the unenroll dialog's navigation targets: toProgress is an argument-free action by id,
 * and toError forwards its tag and dialog type to the shared UnenrollNavigationDirections.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import com.dortavan.eid.UnenrollNavigationDirections

class UnenrollDialogFragmentDirections {
    companion object {
        fun toProgress(): NavDirections {
            return ActionOnlyNavDirections(R.id.toProgress)
        }

        fun toError(tag: String, type: ErrorDialogType): NavDirections {
            return UnenrollNavigationDirections.toError(tag, type)
        }
    }
}
