/*
 * Offers only the shared error destination for the OTP step, delegating to
 * NuipAuthNavigationDirections with the given tag and dialog type.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment

import androidx.navigation.NavDirections

import com.dramevik.mobileid.NuipAuthNavigationDirections
import com.dramevik.mobileid.ui.errors.NuipErrorDialogType

class OtpInfoFragmentDirections {

    companion object {

        fun toError(tag: String, type: NuipErrorDialogType): NavDirections {
            return NuipAuthNavigationDirections.toError(tag, type)
        }
    }
}
