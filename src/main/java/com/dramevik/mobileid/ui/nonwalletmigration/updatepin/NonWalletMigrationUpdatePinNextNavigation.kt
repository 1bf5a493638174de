/*
 * Lists the three navigation signals that the update-PIN view model sends to its screen.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

enum class NonWalletMigrationUpdatePinNextNavigation {
    RESUME,
    NEXT_STEP,
    CONTINUE
}
