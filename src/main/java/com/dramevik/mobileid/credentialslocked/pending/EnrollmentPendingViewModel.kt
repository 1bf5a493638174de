/*
 * Presents the enrollment-pending screen. The exposed state starts as Loading and is replaced
 * during construction by a Pending state: a header and subtitle that embed the app name, plus the
 * single-credential flag. Construction also subscribes to the adapter's render-status and
 * cancellation events, and both trigger the lockout handling; these subscriptions live in
 * viewModelScope until the ViewModel is cleared. Navigation comes from the delegated navigator and
 * from the enrollment controller, and neither is observed until the screen calls
 * observeForNavigation with its lifecycle owner.
 */
package com.dramevik.mobileid.credentialslocked.pending

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.cancellation
import com.dramevik.mid.sdk.events.renderStatusUpdated
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.SettingsPluginObject
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dortavan.eid.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class EnrollmentPendingViewModel(
    private val settings: Settings,
    private val credentialsAdapter: CredentialsAdapter,
    private val resourcesProvider: ResourcesProvider,
    private val credentialsLockedService: CredentialsLockedService,
    private val enrollmentController: EnrollmentController,
    settingsPluginsObjects: SettingsPluginsObjects
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Read once at construction. It must stay above the init block, because property initializers
     * and init run in source order, and loadPendingData would otherwise read false.
     */
    private val isSingleCredentialModeActivated = settingsPluginsObjects.hasSettingsPlugin(SettingsPluginObject.SingleCredentialMode)

    private val _enrollmentPendingState = MutableStateFlow<ApplicationPendingState>(ApplicationPendingState.Loading)
    val enrollmentPendingState = _enrollmentPendingState.asStateFlow()

    /**
     * Both fields above must be initialized before this runs. Collectors that attach after
     * construction therefore see Pending rather than Loading.
     */
    init {
        loadPendingData()
        observeForEvents()
    }

    fun observeForNavigation(lifecycleOwner: LifecycleOwner) {
        observeNavigation(lifecycleOwner)
        enrollmentController.observeNavigation(lifecycleOwner)
    }

    fun onFAQButtonClicked() = navigate(NavigationCommand.ToUrl(settings.info.webLinkFaq))

    /**
     * Runs in viewModelScope, so the navigation request is cancelled if the ViewModel is cleared
     * before it completes.
     */
    fun onEnrollNewButtonClicked() = viewModelScope.launch {
        enrollmentController.navigateToAddCredential()
    }

    /**
     * Both event kinds lead to the same lockout handling. Each subscription is its own coroutine,
     * so events from one flow are handled independently of the other.
     */
    private fun observeForEvents() {
        credentialsAdapter.events.renderStatusUpdated.onEach {
            credentialsLockedService.handleCredentialsLockout()
        }.launchIn(viewModelScope)

        credentialsAdapter.events.cancellation.onEach {
            credentialsLockedService.handleCredentialsLockout()
        }.launchIn(viewModelScope)
    }

    private fun loadPendingData() {
        val pendingState = ApplicationPendingState.Pending(
            header = resourcesProvider.getString(R.string.mid_wl_enrollment_pending_header, settings.appName),
            subtitle = resourcesProvider.getString(R.string.mid_wl_enrollment_pending_subtitle, settings.appName),
            isSingleCredentialMode = isSingleCredentialModeActivated
        )
        _enrollmentPendingState.tryEmit(pendingState)
    }
}
