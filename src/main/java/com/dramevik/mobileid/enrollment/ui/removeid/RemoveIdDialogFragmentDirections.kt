/*
 * Builds the navigation actions available from the remove-ID dialog: a progress action that
 * carries the credentialId, plus root and error actions taken from DocumentNavigationDirections.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

class RemoveIdDialogFragmentDirections {
    data class ToProgress(val credentialId: String) : NavDirections {
        /**
         * Rebuilt on every read. The key must match the argument name that the progress
         * destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("credentialId", this.credentialId)
            return result
        }

        override val actionId: Int get() = R.id.toProgress
    }

    companion object {
        fun toProgress(credentialId: String): NavDirections = ToProgress(credentialId)

        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        fun toError(tag: String, type: ErrorDialogType): NavDirections =
                DocumentNavigationDirections.toError(tag, type)
    }
}
