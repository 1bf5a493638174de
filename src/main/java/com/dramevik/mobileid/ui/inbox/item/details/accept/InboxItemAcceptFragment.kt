/*
 * Shows a progress layout while accepting an inbox item for a credential, using ids from
 * navigation arguments. A controller built from the activity and the shared details data drives
 * navigation and the accept call, and also receives any ErrorAction returned by the error dialog.
 */
package com.dramevik.mobileid.ui.inbox.item.details.accept

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dortavan.eid.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class InboxItemAcceptFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {

    internal val args: InboxItemAcceptFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it holds the details already loaded for this inbox item id.
     */
    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel {
        parametersOf(args.inboxItemId)
    }

    /**
     * Lazy, so its first use in onViewCreated captures the notification present then; any other
     * state of the details data passes null.
     */
    internal val acceptController: InboxItemAcceptController by inject {
        parametersOf(
            requireActivity(),
            when (val viewData = detailsViewModel.inboxItemDetailsData.value) {
                is InboxItemDetailsViewData -> viewData.notification
                else -> null
            }
        )
    }

    override val name: String = "Inbox Item Accept Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        acceptController.observeNavigation(this)

        lifecycleScope.launch {
            acceptController.accept(args.credentialId, args.inboxItemId)
        }

        // observe the ErrorDialog result
        navigationResult()?.getLiveData<ErrorAction>("inboxItemErrorDialog")
            ?.observe(viewLifecycleOwner) {
                // Each dialog result gets its own coroutine, which is cancelled if the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    acceptController.errorDialogResult(it, args.credentialId, args.inboxItemId)
                }
            }
    }
}
