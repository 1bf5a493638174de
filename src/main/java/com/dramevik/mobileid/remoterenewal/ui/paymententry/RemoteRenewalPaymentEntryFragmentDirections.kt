/*
 * Builds the navigation action from the payment entry screen to the payment step, carrying no
 * arguments.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymententry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalPaymentEntryFragmentDirections {
    companion object {
        fun toPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.toPaymentFragment)
    }
}
