/*
 * Shows the request screen for one inbox item and lets the user accept it, checking camera
 * permission first when the request is a face-unlock one. The details view model is shared with
 * the activity and keyed by the item id from the navigation arguments, and the request view model
 * is built from the notification that the details model holds, so the details model must be
 * resolved first. A denied permission opens an error dialog whose result, returned under a fixed
 * key, can send the user to system settings. An expired item opens a separate error dialog.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.SystemSettings
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.claims.CameraPermissionErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.view.asInitials
import com.dramevik.mobileid.ui.view.compose.Avatar
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentInboxItemRequestBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InboxItemRequestFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    var _binding: FragmentInboxItemRequestBinding? = null

    override val name: String
        get() = "Inbox Item Request Fragment"

    private val binding
        get() = requireNotNull(_binding)
    private val args: InboxItemRequestFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so fragments in the same activity share one instance; the item id is
     * used only when that instance is first created.
     */
    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel(
        owner = { requireActivity() },
        parameters = { parametersOf(args.inboxItemId) }
    )
    /**
     * The notification is read when the model is first accessed; if the details data has not
     * loaded yet, null is passed.
     */
    private val requestViewModel: InboxItemRequestViewModel by viewModel(
        parameters = { parametersOf(detailsViewModel.inboxItemDetailsData.value?.notification) }
    )
    private val settings: Settings by inject()
    private val cameraPermission by lazy { CameraPermission(requireActivity()) }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the started state.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsGranted ->
            permissionsGranted.all {
                // The result maps each permission name to granted or not. For example, {camera:
                // false} gives false and opens the error dialog; an empty map gives true through
                // all().
                it.value
            }.let { cameraPermissionGranted ->
                if (cameraPermissionGranted) {
                    requestViewModel.accept()
                } else {
                    navigateToCameraPermission()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both observers are set up before inflation, and observeEvents ties its observers to the
        // view lifecycle.
        requestViewModel.observeNavigation(this)
        observeEvents()
        _binding = FragmentInboxItemRequestBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout update while this view exists.
            lifecycleOwner = this@InboxItemRequestFragment.viewLifecycleOwner
            detailsViewModel = this@InboxItemRequestFragment.detailsViewModel
            requestViewModel = this@InboxItemRequestFragment.requestViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptButton.setOnClickListener {
            // Only face-unlock requests need the camera; every other request is accepted at once.
            if (requestViewModel.isFaceUnlockNotification()) {
                handleCameraPermission()
            } else {
                requestViewModel.accept()
            }
        }
        handleResultNavigation()
    }

    private fun handleCameraPermission() {
        if (cameraPermission.hasPermission) {
            requestViewModel.accept()
        } else {
            // The result arrives in the launcher callback above, which either accepts or shows the
            // error dialog.
            cameraPermissionLauncher.launch(cameraPermission.permissionNames)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared in onDestroyView, so the binding and its views are not kept while the fragment
        // sits on the back stack without a view.
        _binding = null
    }

    private fun handleResultNavigation() {
        // The key must match the one passed to the dialog in navigateToCameraPermission. Only
        // ErrorAction.OTHER does anything here.
        navigationResult()?.getLiveData<ErrorAction>("inboxItemRequestCameraPermissionError")
            ?.observe(viewLifecycleOwner) { action ->
                when (action) {
                    ErrorAction.OTHER -> openSettings()
                    else -> {}
                }
            }
    }

    private fun openSettings() {
        SystemSettings.open(requireActivity())
    }

    private fun navigateToCameraPermission() {
        // The message includes the app name from settings.
        val message = resources.getString(
            R.string.mid_wl_permission_denied_camera_scan_message,
            settings.appName
        )
        navigate(
            NavigationCommand.To(
                InboxItemRequestFragmentDirections.toCameraDisabledError(
                    "inboxItemRequestCameraPermissionError",
                    CameraPermissionErrorDialogType(message = message),
                )
            )
        )
    }

    private fun observeEvents() {
        // The avatar content is rebuilt each time the details data emits, and the view is looked
        // up at that moment, so nothing is drawn if the view is gone.
        detailsViewModel.inboxItemDetailsData.observe(viewLifecycleOwner) {
            it.itemExpiredEvent.observe(viewLifecycleOwner) {
                navigate(
                    NavigationCommand.To(
                        InboxItemRequestFragmentDirections.toError(
                            "inboxItemErrorDialog",
                            InboxErrorDialogType.ExpiredRequest,
                        )
                    )
                )
            }
            // Null when there is no client name, leaving the avatar to use the logo URL or icon.
            val initials = it.clientName?.asInitials()
            view?.findViewById<ComposeView>(R.id.icon)?.setContent {
                Avatar(
                    it.clientLogoUrl,
                    initials,
                    it.icon,
                    dimensionResource(id = R.dimen.avatar_view_big_initials_padding)
                )
            }
        }
    }
}
