/*
 * Shows a paged activity-log screen in a ComposeView, lets the user delete entries, open settings
 * or scan a QR code, and shares the exported log as a CSV file from a menu action. The view model
 * supplies the paged items and the log file. Activity log details handle navigation and pending
 * notifications, which are checked on every resume and on each received request. Menu actions call
 * the view model, whose file flow then drives the share intent.
 */
package com.dramevik.mobileid.activitylog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.dramevik.mobileid.activitylog.components.ActivityLogScreen
import com.dramevik.mobileid.activitylog.domain.ActivityLogDetails
import com.dramevik.mobileid.activitylog.navigator.ActivityLogNavigator
import com.dramevik.mobileid.activitylog.settings.ActivityLogSettingsViewModel
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.common.files.FileSender
import com.dramevik.mobileid.ui.updateActionBarTitle
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActivityLogFragment : Fragment(), MenuProvider, AppAnalyticsInfo {
    override val name = "Activity Log Fragment"
    private val log by ActivityLogLogger()
    private val viewModel: ActivityLogViewModel by viewModel()
    /**
     * Registered as a property so the launcher exists before the fragment is created, as the
     * Activity Result API requires; the result callback is empty, so the outcome is discarded.
     */
    val onlineDataSharingActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    internal val activityLogDetails: ActivityLogDetails by inject()
    /**
     * Koin's inject is lazy, so requireActivity is only evaluated on first use, after the fragment
     * is attached.
     */
    private val activityLogNavigator: ActivityLogNavigator by inject { parametersOf(requireActivity()) }

    private val activityLogSettingsViewModel: ActivityLogSettingsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so navigation is observed again whenever the view is
        // rebuilt.
        activityLogDetails.observeNavigation(this)

        val activityLogPage = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val pagingItems = viewModel.eventItems.collectAsLazyPagingItems()
                val isBoxLocsEnabled = activityLogSettingsViewModel.isEnabled.collectAsState()
                ActivityLogScreen(
                    pagingItems,
                    !isBoxLocsEnabled.value,
                    { viewModel.deleteEvent(it) },
                    { activityLogNavigator.toSettings(findNavController()) },
                    { log.e("unable to synchronize notifications") },
                    { activityLogNavigator.toScanQr() },
                )
            }
        }

        return activityLogPage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateActionBarTitle(
            requireView(),
            resources.getString(R.string.mid_wl_activity_log_title),
        )

        // Scoped to the view lifecycle, so this work is cancelled when the view is destroyed; the
        // synchronization finishes first, and then both collections run side by side.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.synchronizeNotifications()
            // Each file emitted while the fragment is at least RESUMED opens a share sheet.
            launch { viewModel.eventsLogFile.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { shareFile(it) } }
            launch { activityLogDetails.requestReceivedEvent.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { activityLogDetails.checkForNotificationAndDisplay(requireContext(), onlineDataSharingActivityResult) } }
        }
        // Menu items appear only while the view is resumed, and the provider is removed
        // automatically when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_log_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.shareActivityLogs -> {
                // Only starts the export; sharing happens when eventsLogFile emits in
                // onViewCreated.
                viewModel.shareLogs()
                true
            }
            else -> false
        }
    }

    private fun shareFile(file: File) {
        // Shared with the CSV MIME type.
        FileSender.startShareIntent(requireContext(), file, DATA_TYPE)
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeated on every resume, so notifications that arrive while the screen is hidden
            // are still shown when it returns.
            activityLogDetails.checkForNotificationAndDisplay(requireContext(), onlineDataSharingActivityResult)
        }
    }

    companion object {
        private const val DATA_TYPE = "text/csv"
    }
}
