/*
 * Supplies the navigation action that leaves the cleanup screen.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.cleanup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class NonWalletMigrationCleanupFragmentDirections {

    companion object {
        /**
         * The action carries no arguments; its target is set by the toFinished id in the
         * navigation graph.
         */
        fun toFinished(): NavDirections = ActionOnlyNavDirections(R.id.toFinished)
    }
}
