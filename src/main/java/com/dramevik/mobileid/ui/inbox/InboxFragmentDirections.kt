/*
 * Builds the navigation directions that the inbox screen uses. Two of them carry no arguments, and
 * the filter menu passes the chosen filter type in a Bundle.
 */
package com.dramevik.mobileid.ui.inbox

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dortavan.eid.R

class InboxFragmentDirections private constructor() {
    companion object {
        fun toSelectCredentialMenuDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toSelectCredentialMenuDialogFragment)

        fun toFilterMenuDialogFragment(filterType: String): NavDirections =
            ToFilterMenuDialogFragment(filterType)

        fun toScanTabFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toScanTabFragment)
    }

    /**
     * The "filterType" key must match the argument name the destination reads. A new Bundle is
     * built on each access.
     */
    private data class ToFilterMenuDialogFragment(val filterType: String) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also { bundle ->
                bundle.putString("filterType", filterType)
            }

        override val actionId: Int = R.id.toFilterMenuDialogFragment
    }
}
