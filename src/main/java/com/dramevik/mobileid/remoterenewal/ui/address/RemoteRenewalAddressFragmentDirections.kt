/*
 * Gives one argument-free navigation action from the address screen to payment entry, and the
 * private constructor blocks instances.
 */
package com.dramevik.mobileid.remoterenewal.ui.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalAddressFragmentDirections private constructor() {
    companion object {
        fun toPaymentEntryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toPaymentEntryFragment)
    }
}
