/*
 * Gives the progress screen only an error route, delegating to UnenrollNavigationDirections with
 * the caller's tag and error dialog type.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.UnenrollNavigationDirections

class UnenrollProgressFragmentDirections {
    companion object {

        fun toError(tag: String, type: ErrorDialogType): NavDirections {
            return UnenrollNavigationDirections.toError(tag, type)
        }
    }
}
