/*
 * Drives the migration screen as a small state machine. A StateFlow starting at INIT is observed
 * from init, and each emitted state becomes an action. INIT starts the service call on
 * viewModelScope, whose outcome is written back into the same flow, and the success and error
 * states turn into navigation commands. Choices from the error dialogs come back through
 * handleError, which can restart the cycle by returning to INIT.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.exception.NoConnectionException
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType
import com.dramevik.mobileid.ui.errors.GenericErrorStrategy
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletMigrationErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R
import java.net.ConnectException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NonWalletMigrationInProgressViewModel(
    private val settings: Settings,
    private val resourcesProvider: ResourcesProvider,
    private val nonWalletMigrationServiceService: NonWalletMigrationService
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory("NonWalletMigration")
    private val genericErrorStrategy = GenericErrorStrategy()

    /**
     * This flow drives every step, because processState reacts to each value written here. A
     * StateFlow skips a value equal to the current one, so assigning INIT while it is already INIT
     * starts no second migration.
     */
    private val _state = MutableStateFlow(MigrationState.INIT)
    val state = _state.asStateFlow()

    /**
     * Formatted once, at construction, with the app name from settings.
     */
    val header = resourcesProvider.getString(R.string.mid_wl_migration_in_progress_header, settings.appName)

    init {
        // Collection starts at once, so the initial INIT value launches the first migration as
        // soon as the ViewModel is created.
        processState()
    }

    fun handleError(action: ErrorAction) {
        when (action) {
            // Moving from an error state back to INIT is a real change of value, so the collector
            // sees it and migrate runs again.
            ErrorAction.TRY_AGAIN -> {
                _state.value = MigrationState.INIT
            }
            ErrorAction.CLOSE -> {
                // Clears the retry count kept by genericErrorStrategy, which navigateToError
                // consults, so a later failure is judged from a fresh count.
                genericErrorStrategy.resetRetries()
                navigate(NavigationCommand.ToRoot)
            }

            ErrorAction.OTHER -> {
                navigateToUnenroll()
            }
            else -> Unit
        }
    }

    private fun processState() {
        state.onEach {
            when (it) {
                MigrationState.INIT -> migrate()

                MigrationState.SUCCESS -> navigateToSuccess()
                MigrationState.ERROR_NO_CONNECTION -> navigateToErrorNoConnection()
                MigrationState.ERROR -> navigateToError()
                else -> return@onEach
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Launched as its own coroutine so the collector is not suspended while the service runs; the
     * result comes back only through _state.
     */
    private fun migrate() = viewModelScope.launch {
        try {
            nonWalletMigrationServiceService.migrate()
            _state.value = MigrationState.SUCCESS
        } catch (ex: NoConnectionException) {
            log.e(MIGRATION_ERROR_MESSAGE, ex)
            _state.value = MigrationState.ERROR_NO_CONNECTION
        } catch (ex: ConnectException) {
            log.e(MIGRATION_ERROR_MESSAGE, ex)
            _state.value = MigrationState.ERROR_NO_CONNECTION
        } catch (ex: Exception) {
            // Anything else, including the wrapped face-migration failure from the service,
            // becomes the generic ERROR state.
            log.e(MIGRATION_ERROR_MESSAGE, ex)
            _state.value = MigrationState.ERROR
        }
    }

    private fun navigateToSuccess() {
        navigate(NonWalletMigrationInProgressFragmentDirections.toSuccess())
    }

    private fun navigateToErrorNoConnection() {
        // Uses the same result key as both routes in navigateToError, so every error dialog from
        // this screen reports back under one key.
        navigate(
            NonWalletMigrationInProgressFragmentDirections.toError(
                "nonWalletMigrationInProcessErrorDialogResult",
                GenericErrorDialogType.NoConnection
            )
        )
    }

    private fun navigateToError() {
        // The choice between the two lambdas, the retry variant and the plain variant of the
        // migration error dialog, is left to genericErrorStrategy.
        genericErrorStrategy.select({
            navigate(
                DocumentNavigationDirections.toError(
                    "nonWalletMigrationInProcessErrorDialogResult",
                    NonWalletMigrationErrorDialogType.MigrationErrorRetry(resourcesProvider, settings)
                )
            )
        }, {
            navigate(
                DocumentNavigationDirections.toError(
                    "nonWalletMigrationInProcessErrorDialogResult",
                    NonWalletMigrationErrorDialogType.MigrationError(resourcesProvider, settings)
                )
            )
        })
    }

    private fun navigateToUnenroll() {
        navigate(NonWalletMigrationInProgressFragmentDirections.toUnenroll())
    }

    companion object {
        private const val MIGRATION_ERROR_MESSAGE = "Migrate: Error while migrating data"
    }
}
