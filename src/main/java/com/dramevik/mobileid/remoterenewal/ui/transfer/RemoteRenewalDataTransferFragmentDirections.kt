/*
 * Holds the one navigation action out of the data-transfer screen. It leads to the
 * renewed-successfully destination and carries no arguments, so it is built from the action id
 * alone.
 */
package com.dramevik.mobileid.remoterenewal.ui.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

internal class RemoteRenewalDataTransferFragmentDirections private constructor() {
    companion object {
        fun toRenewedSuccessfullyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toRenewedSuccessfullyFragment)
    }
}
