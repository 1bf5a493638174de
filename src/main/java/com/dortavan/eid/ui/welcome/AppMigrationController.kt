package com.dortavan.eid.ui.welcome

import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletMigrationController

/**
 * The migrations the welcome screen runs on a cold start; their screens are opened through the
 * navigation commands the welcome screen observes.
 */
internal class AppMigrationController(
    private val nonWalletMigrationController: NonWalletMigrationController,
) : Navigator by nonWalletMigrationController {

    /**
     * True when a migration screen was opened and takes over the navigation.
     */
    suspend fun handleMigrations(): Boolean = nonWalletMigrationController.startIfNeeded()
}
