/*
 * A private constructor leaves the companion factory as the only way to get this screen's outgoing
 * action, an argument-free NavDirections.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymentscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.remoterenewal.R

internal class RemoteRenewalPaymentFragmentDirections  private constructor() {

    companion object {
        fun toDataTransferFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toDataTransferFragment)
    }
}
