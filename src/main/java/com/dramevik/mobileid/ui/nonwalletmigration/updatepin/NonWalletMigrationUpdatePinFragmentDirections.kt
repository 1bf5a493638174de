/*
 * Supplies the navigation directions for the update-PIN screen; its one action goes to the cleanup
 * destination and takes no arguments.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dortavan.eid.R

class NonWalletMigrationUpdatePinFragmentDirections private constructor() {
    companion object {
        fun toCleanup(): NavDirections = ActionOnlyNavDirections(R.id.toCleanup)
    }
}
