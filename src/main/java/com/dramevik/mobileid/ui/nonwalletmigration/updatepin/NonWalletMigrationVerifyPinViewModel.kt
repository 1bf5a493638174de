/*
 * Checks the legacy PIN against the cached hash and drives navigation for the migration flow. A
 * match goes to the update-PIN step. A mismatch shows an error dialog; GenericErrorStrategy
 * chooses between the retry dialog and the final one. The dialog's result returns through the
 * fragment, and ErrorAction.OTHER leads to unenrollment. Navigator is delegated to
 * DefaultNavigator, so navigate publishes commands that the fragment observes.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.GenericErrorStrategy
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletMigrationErrorDialogType
import com.dramevik.mobileid.ui.nonwalletmigration.legacy.PinCache
import com.dortavan.eid.R

class NonWalletMigrationVerifyPinViewModel(
    settings: Settings,
    resourcesProvider: ResourcesProvider,
    private val pinCache: PinCache,
    private val genericErrorStrategy: GenericErrorStrategy
) : ViewModel(), Navigator by DefaultNavigator() {

    @Suppress("MayBeConstant", "VariableMaxWords")
    val message: String = resourcesProvider.getString(R.string.mid_wl_migration_update_pin_message, settings.appName)

    fun onPinFilled(hash: String, clearPin: () -> Unit) {
        if (validate(hash)) {
            navigateToUpdatePin()
        } else {
            handleLegacyPinErrors()
            // The input is cleared after the error dialog is requested, so the next attempt starts
            // from an empty field.
            clearPin()
        }
    }

    fun handleError(action: ErrorAction) {
        // Any action other than OTHER leaves the user on this screen to try again.
        if (action == ErrorAction.OTHER) {
            navigateToUnenroll()
        }
    }

    /**
     * If no hash is cached, the comparison is against null and every PIN fails, for example "abc"
     * == null is false.
     */
    private fun validate(pinHash: String): Boolean = pinHash == pinCache.hashedPin?.value

    private fun handleLegacyPinErrors() {
        // The strategy decides which callback runs; the first reports an incorrect PIN, and the
        // second reports three incorrect PINs.
        genericErrorStrategy.select(::displayRetryError, ::displayFinalError)
    }

    private fun displayRetryError() {
        NonWalletMigrationVerifyPinFragmentDirections
            .toError(NonWalletMigrationVerifyPinFragment.RESULT_TAG, NonWalletMigrationErrorDialogType.IncorrectLegacyPin)
            .also(::navigate)
    }

    private fun displayFinalError() {
        NonWalletMigrationVerifyPinFragmentDirections
            .toError(NonWalletMigrationVerifyPinFragment.RESULT_TAG, NonWalletMigrationErrorDialogType.ThreeTimesIncorrectLegacyPin)
            .also(::navigate)
    }

    private fun navigateToUpdatePin() {
        NonWalletMigrationVerifyPinFragmentDirections.toUpdatePin().also { navigate(NavigationCommand.To(it)) }
    }

    private fun navigateToUnenroll() {
        NonWalletMigrationVerifyPinFragmentDirections.toUnenroll().also { navigate(NavigationCommand.To(it)) }
    }
}
