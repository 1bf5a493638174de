/*
 * Builds the navigation action from the information screen to the address step, carrying no
 * arguments.
 */
package com.dramevik.mobileid.remoterenewal.ui.informationscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalInformationFragmentDirections {
    companion object {
        fun toAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.toAddressFragment)
    }
}
