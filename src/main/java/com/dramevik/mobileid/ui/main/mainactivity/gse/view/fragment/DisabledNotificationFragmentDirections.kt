/*
 * Supplies the NavDirections for the toAmisNotificationFragment action, which carries no
 * arguments.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class DisabledNotificationFragmentDirections {
    companion object {
        fun toAmisNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toAmisNotificationFragment)
    }
}
