package com.dramevik.mobileid.ui.inbox.item.details.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The inbox item's error screen (inboxErrorFragment of the inbox item graph): shows the error type
 * given as the "type" argument and hands its buttons' actions to InboxErrorViewModel. The
 * notification a decline answers comes from the item's details, shared by the activity.
 */
class InboxErrorFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "Inbox Error Fragment"

    private val args: InboxErrorFragmentArgs by navArgs()

    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel()

    private val viewModel: InboxErrorViewModel by viewModel {
        parametersOf(args.type, detailsViewModel.inboxItemDetailsData.value?.notification)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                InboxErrorContent(
                    state = state,
                    errorType = args.type,
                    onPrimaryButtonClick = { viewModel.handleAction(args.type.primaryButton.action) },
                    onSecondaryButtonClick = { viewModel.handleAction(args.type.secondaryButton?.action) },
                    onCloseClick = viewModel::close
                )
            }
        }
    }
}
