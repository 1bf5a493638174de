/*
 * Builds the navigation action that leaves the initialize screen. toProgress wraps the
 * R.id.toProgress action and passes no arguments.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.initializeprocess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class NonWalletMigrationInitializeProcessFragmentDirections {
    companion object {
        fun toProgress(): NavDirections {
            return ActionOnlyNavDirections(R.id.toProgress)
        }
    }
}
