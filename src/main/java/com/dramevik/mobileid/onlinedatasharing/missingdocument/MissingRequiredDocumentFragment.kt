/*
 * Shows a Compose screen for a data sharing notification whose required documents are missing, and
 * offers enrollment or closing. Two view models, built from the navigation arguments, supply the
 * notification data and the missing documents. Both state flows are collected, and a full-screen
 * progress indicator stays up until both hold data. Navigation from the missing-document view
 * model is observed before the UI is built, and enrollment goes through a navigator bound to the
 * hosting activity.
 */
package com.dramevik.mobileid.onlinedatasharing.missingdocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.onlinedatasharing.areEmptyViewStates
import com.dramevik.mobileid.onlinedatasharing.item.NotificationViewState
import com.dramevik.mobileid.onlinedatasharing.item.OnlineDataSharingItemViewModel
import com.dramevik.mobileid.onlinedatasharing.navigator.OnlineDataSharingNavigator
import com.dramevik.mobileid.ui.compose.components.FullScreenCircularIndicator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MissingRequiredDocumentFragment : Fragment(), AppAnalyticsInfo {

    override val name = "Online Data Sharing Missing Required Document Fragment"

    private val args: MissingRequiredDocumentFragmentArgs by navArgs()
    /**
     * Keyed by the notification id from the navigation arguments, so its state belongs to that one
     * notification.
     */
    private val itemViewModel: OnlineDataSharingItemViewModel by viewModel {
        parametersOf(args.notificationId)
    }

    private val missingRequiredDocumentViewModel: MissingRequiredDocumentViewModel by viewModel {
        parametersOf(args.missingRequiredDocumentsData)
    }
    /**
     * Built with the activity as a parameter, so it must not be touched before the fragment is
     * attached.
     */
    private val onlineDataSharingNavigator: OnlineDataSharingNavigator by inject {
        parametersOf(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing starts before the composition exists, so navigation the view model emits, such
        // as on close, is handled from the start.
        missingRequiredDocumentViewModel.observeNavigation(this)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends, not when the fragment is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val dataViewState = itemViewModel.notificationViewState.collectAsState()
                val missingRequiredDataViewState =
                    missingRequiredDocumentViewModel.missingDocumentsViewState.collectAsState()

                if (areEmptyViewStates(dataViewState.value, missingRequiredDataViewState.value)) {
                    FullScreenCircularIndicator()
                } else {
                    // These casts need areEmptyViewStates to return true whenever either state is
                    // not yet Data.
                    val data = (dataViewState.value as NotificationViewState.Data).data
                    val missingRequiredDocument =
                        (missingRequiredDataViewState.value as MissingRequiredDocumentsViewState.Data).missingDocuments
                    val isCancelledCredential = args.isCancelledCredential
                    // Closing is left to the view model, whose navigation is observed above.
                    MissingRequiredDocumentContent(
                        data = data,
                        missingRequiredDocument = missingRequiredDocument,
                        isCancelledCredential = isCancelledCredential,
                        enrollCredential = { onlineDataSharingNavigator.toEnrollment() },
                        close = missingRequiredDocumentViewModel::close
                    )
                }
            }
        }
    }
}
