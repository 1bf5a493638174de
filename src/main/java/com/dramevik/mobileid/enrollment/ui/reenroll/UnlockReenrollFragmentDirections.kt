/*
 * Routes this screen to the error dialog by delegating to the reenroll navigation graph's
 * directions with a tag and dialog type.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.ReenrollNavigationDirections

class UnlockReenrollFragmentDirections {
    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections {
            return ReenrollNavigationDirections.toError(tag, type)
        }
    }
}
