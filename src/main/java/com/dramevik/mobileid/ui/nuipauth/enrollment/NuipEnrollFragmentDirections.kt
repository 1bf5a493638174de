/*
 * Builds the navigation directions for the NUIP enrollment step. It gives a plain action to the
 * email info screen, or the shared error destination that NuipAuthNavigationDirections builds from
 * a tag and a dialog type.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.NuipAuthNavigationDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.NuipErrorDialogType

class NuipEnrollFragmentDirections {

    companion object {
        fun toEmailInfoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toEmailInfoFragment)
        }

        fun toError(resultTag: String, nuipErrorDialogType: NuipErrorDialogType): NavDirections {
            return NuipAuthNavigationDirections.toError(resultTag, nuipErrorDialogType)
        }
    }
}
