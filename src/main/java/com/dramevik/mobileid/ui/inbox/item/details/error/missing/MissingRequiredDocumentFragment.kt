/*
 * Shows the missing-required-document screen for an inbox item as Compose content inside a
 * Fragment. Two Koin view models are built from the navigation arguments: one from the
 * missing-documents data and one from the inbox item id. The content reads state from both, and
 * its button clicks are sent back to the first view model, whose navigation is observed here.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MissingRequiredDocumentFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "Inbox Missing Required Document Fragment"

    private val args: MissingRequiredDocumentFragmentArgs by navArgs()

    /**
     * Both view models are created lazily on first access, which reads navArgs, so they must not
     * be touched before the fragment's arguments are set.
     */
    private val viewModel: MissingRequiredDocumentViewModel by viewModel {
        parametersOf(args.missingRequiredDocumentsData)
    }

    private val detailsViewModel: InboxItemDetailsViewModel by viewModel {
        parametersOf(args.inboxItemId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive while the fragment sits on the back stack without a
            // view, and disposes it only when that view's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val missingDocuments by viewModel.missingDocuments.collectAsState()
                // LiveData is converted to a Flow with a null initial value, so the content gets
                // null until the first item details arrive.
                val inboxItemDetails by detailsViewModel.inboxItemDetailsData.asFlow().collectAsState(null)
                MissingRequiredDocumentContent(
                    missingDocuments = missingDocuments,
                    data = inboxItemDetails,
                    onAddNewDocumentClick = viewModel::navigateToEnrollmentActivity,
                    onOkClick = viewModel::finishFlow
                )
            }
        }
    }
}
