/*
 * Backs the migration-finished screen. It builds the displayed message once, at construction. On
 * the finish button, it launches a coroutine that initializes the credentials adapter, starts the
 * post-migration foreground listener, and then chooses the next flow by biometric state.
 * Navigation is delegated to DefaultNavigator, whose commands the fragment observes.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.finished

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity
import com.dortavan.eid.R
import com.dortavan.eid.utils.MigrationNavigationForegroundLifecycleListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NonWalletMigrationFinishedViewModel(
    settings: Settings,
    resourcesProvider: ResourcesProvider,
    private val credentialsAdapter: CredentialsAdapter,
    private val biometricService: BiometricService,
    private val navigationForegroundLifecycleListener: MigrationNavigationForegroundLifecycleListener,
): ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The app name fills both format arguments of the message string.
     */
    val message = resourcesProvider.getString(
        R.string.mid_wl_migration_finished_message, settings.appName, settings.appName
    )

    /**
     * The three steps run in order within one coroutine in viewModelScope, so clearing the view
     * model cancels any step still pending.
     */
    fun onFinishedButtonClick(): Job = viewModelScope.launch {
        credentialsAdapter.init()
        navigationForegroundLifecycleListener.startAfterMigration()
        navigate()
    }

    // Without biometrics enabled, the user is sent to biometric enrollment first
    private fun navigate() {
        if (!biometricService.isEnabled()) {
            navigate(NavigationCommand.ToFlow(BiometricEnrollActivity::class.java, true))
        } else {
            // The hub flow receives the continueNavigationFlow and afterEnrollment extras, both
            // set to true.
            navigate(
                NavigationCommand.ToFlow(
                    NavigationHubActivity::class.java, true, mapOf(
                        "continueNavigationFlow" to true, "afterEnrollment" to true
                    )
                )
            )
        }
    }
}
