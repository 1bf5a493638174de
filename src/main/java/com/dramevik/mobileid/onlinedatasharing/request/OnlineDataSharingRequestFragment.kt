/*
 * Shows one online data sharing request in Compose and lets the user accept or decline it. A
 * loading indicator stays up until both the notification state and the expiration-time state hold
 * data. Accepting a face-unlock notification first needs camera permission: if it is granted the
 * request is accepted, and if it is refused a camera error dialog opens. That dialog and the error
 * dialog send their results back through keyed navigation results, which this fragment observes.
 * The request and expiration view models are both built from the item view model's notifications
 * flow.
 */
package com.dramevik.mobileid.onlinedatasharing.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.unlock.face.CameraPermissionErrorDialogType
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.analytics.events.PermissionsEvent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.SystemSettings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.onlinedatasharing.ExpirationTimeViewModel
import com.dramevik.mobileid.onlinedatasharing.ExpirationTimeViewState
import com.dramevik.mobileid.onlinedatasharing.areEmptyViewStates
import com.dramevik.mobileid.onlinedatasharing.item.NotificationViewState
import com.dramevik.mobileid.onlinedatasharing.item.OnlineDataSharingItemViewModel
import com.dramevik.mobileid.ui.compose.components.FullScreenCircularIndicator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnlineDataSharingRequestFragment : Fragment(), AppAnalyticsInfo {

    private val args: OnlineDataSharingRequestFragmentArgs by navArgs()
    private val permissionsEvent: PermissionsEvent by inject()

    /**
     * Scoped to the hosting activity rather than this fragment, and keyed by the notification id
     * from the navigation arguments.
     */
    private val itemViewModel: OnlineDataSharingItemViewModel by sharedViewModel {
        parametersOf(args.notificationId)
    }

    /**
     * Passes the item view model's notificationsFlow as a parameter, so resolving this view model
     * also creates itemViewModel.
     */
    private val requestViewModel: OnlineDataSharingRequestViewModel by viewModel {
        parametersOf(itemViewModel.notificationsFlow)
    }

    private val expirationTimeViewModel: ExpirationTimeViewModel by viewModel {
        parametersOf(itemViewModel.notificationsFlow)
    }

    private val resourcesProvider: ResourcesProvider by inject()
    private val settings: Settings by inject()

    private val cameraPermission by lazy { CameraPermission(requireActivity()) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment starts. The callback treats an empty result map as granted, as it does a
     * map where every value is true. Any false value, such as {CAMERA=false}, records a denial and
     * opens the camera error dialog.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsGranted ->
        if (permissionsGranted.isEmpty() || permissionsGranted.values.all { it }) {
            permissionsEvent.onGranted(PermissionsEvent.PermissionType.CAMERA)
            requestViewModel.accept()
        } else {
            permissionsEvent.onDenied(PermissionsEvent.PermissionType.CAMERA)
            navigateToCameraPermission()
        }
    }

    override val name: String = "Online Data Sharing Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Navigation commands from any of the three view models are carried out from this
        // fragment.
        itemViewModel.observeNavigation(this)
        requestViewModel.observeNavigation(this)
        expirationTimeViewModel.observeNavigation(this)

        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val itemViewState by itemViewModel.notificationViewState.collectAsState()
                val expirationViewState by expirationTimeViewModel.expirationTimeViewState.collectAsState()

                // The else branch casts both states to their Data types. It therefore relies on
                // areEmptyViewStates returning true whenever either state is not Data.
                if (areEmptyViewStates(itemViewState, expirationViewState)) {
                    FullScreenCircularIndicator()
                } else {
                    OnlineDataSharingRequestContent(
                        notificationUi = (itemViewState as NotificationViewState.Data).data,
                        expirationTime = (expirationViewState as ExpirationTimeViewState.Data).time,
                        onAccept = ::onAccept,
                        onDecline = requestViewModel::decline
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleResultNavigation()
    }

    /**
     * Runs in the view lifecycle scope, so the check and the accept call are cancelled if the view
     * is destroyed first.
     */
    private fun onAccept() = viewLifecycleOwner.lifecycleScope.launch {
        if (requestViewModel.isFaceUnlockNotification()) {
            handleCameraPermission()
        } else {
            requestViewModel.accept()
        }
    }

    /**
     * With permission already held, the request is accepted at once with no prompt. Otherwise the
     * system prompt opens, and handling continues in cameraPermissionLauncher's callback.
     */
    private fun handleCameraPermission() {
        if (cameraPermission.hasPermission) {
            permissionsEvent.onGranted(PermissionsEvent.PermissionType.CAMERA)
            requestViewModel.accept()
        } else {
            permissionsEvent.onRequested(PermissionsEvent.PermissionType.CAMERA)
            cameraPermissionLauncher.launch(cameraPermission.permissionNames)
        }
    }

    /**
     * Must run once the view exists, because the observers are bound to viewLifecycleOwner. If
     * navigationResult returns null, nothing is observed. Each key must match the key passed to
     * the dialog that sends the result.
     */
    private fun handleResultNavigation() {
        navigationResult()?.apply {
            this.getLiveData<ErrorAction>(
                "onlineDataSharingErrorDialog"
            ).observe(viewLifecycleOwner) { errorAction ->
                viewLifecycleOwner.lifecycleScope.launch {
                    requestViewModel.errorDialogResult(errorAction)
                }
            }

            this.getLiveData<ErrorAction>(
                "onlineDataSharingCameraPermissionError"
            ).observe(viewLifecycleOwner) {
                // Only ErrorAction.Other opens system settings; any other action from the dialog
                // is ignored here.
                if (it == ErrorAction.Other) {
                    openSettings()
                }
            }
        }
    }

    private fun openSettings() {
        SystemSettings.open(requireActivity())
    }

    /**
     * The key given here must match the one observed in handleResultNavigation, or the dialog's
     * settings action is never delivered.
     */
    private fun navigateToCameraPermission() {
        navigate(
            NavigationCommand.To(
                OnlineDataSharingRequestFragmentDirections.toCameraDisabledError(
                    tag = "onlineDataSharingCameraPermissionError",
                    type = CameraPermissionErrorDialogType(
                        resourcesProvider = resourcesProvider,
                        settings = settings
                    )
                )
            )
        )
    }
}
