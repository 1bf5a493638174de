/*
 * Builds navigation directions out of the information screen. The private constructor leaves the
 * companion's argument-free toAddressFragment as the only entry point.
 */
package com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

@Suppress("ClassNaming")
internal class RemoteReplaceInformationFragmentDirections private constructor() {

    companion object {

        fun toAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toAddressFragment)
    }
}
