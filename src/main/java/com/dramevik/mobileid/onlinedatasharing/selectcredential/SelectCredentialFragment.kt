/*
 * Shows a Compose screen for picking a credential to answer an online data-sharing notification,
 * with a countdown of the time left. One item view model, shared with the hosting activity and
 * keyed by the notification id from the navigation arguments, supplies the notification and a
 * notifications flow. The two screen-level view models are built from that flow. The fragment
 * collects all three states and shows a spinner until they are ready. After that it renders the
 * content, and closing is delegated to the select-credential view model.
 */
package com.dramevik.mobileid.onlinedatasharing.selectcredential

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.onlinedatasharing.ExpirationTimeViewModel
import com.dramevik.mobileid.onlinedatasharing.ExpirationTimeViewState
import com.dramevik.mobileid.onlinedatasharing.areEmptyViewStates
import com.dramevik.mobileid.onlinedatasharing.item.NotificationViewState
import com.dramevik.mobileid.onlinedatasharing.item.OnlineDataSharingItemViewModel
import com.dramevik.mobileid.ui.compose.components.FullScreenCircularIndicator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCredentialFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Screen name reported through AppAnalyticsInfo.
     */
    override val name: String = "Online Data Sharing Select Credential Fragment"

    private val args: SelectCredentialFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so other screens for the same notification can share it; the next
     * two delegates read its notificationsFlow.
     */
    private val itemViewModel: OnlineDataSharingItemViewModel by sharedViewModel { parametersOf(args.notificationId) }
    private val selectCredentialViewModel: SelectCredentialViewModel by viewModel { parametersOf(itemViewModel.notificationsFlow) }
    private val expirationTimeViewModel: ExpirationTimeViewModel by viewModel { parametersOf(itemViewModel.notificationsFlow) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than the
        // window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Both view models can trigger navigation from this fragment, for example through close or
        // when the countdown ends.
        selectCredentialViewModel.observeNavigation(this@SelectCredentialFragment)
        expirationTimeViewModel.observeNavigation(this@SelectCredentialFragment)

        setContent {
            // Each collected state triggers recomposition when it changes.
            val notificationViewState by itemViewModel.notificationViewState.collectAsState()
            val selectCredentialViewState by selectCredentialViewModel.selectCredentialViewState.collectAsState()
            val expirationTimeViewState by expirationTimeViewModel.expirationTimeViewState.collectAsState()

            if (areEmptyViewStates(
                    notificationViewState,
                    selectCredentialViewState,
                    expirationTimeViewState
                )
            ) {
                FullScreenCircularIndicator()
            } else {
                // These casts hold only while areEmptyViewStates returns false just when all three
                // states are Data.
                val viewData = (notificationViewState as NotificationViewState.Data).data
                val credentials =
                    (selectCredentialViewState as SelectCredentialViewState.Data).credentials
                val time = (expirationTimeViewState as ExpirationTimeViewState.Data).time

                SelectCredentialContent(
                    notification = viewData,
                    credentials = credentials,
                    timeLeft = time,
                    onClose = selectCredentialViewModel::close,
                )
            }
        }

    }
}
