/*
 * Shows a progress layout for one inbox item and lets the controller choose the next screen. The
 * item id from the navigation arguments selects the shared details view model. Both the view model
 * and the controller are then wired to this fragment's navigation, and the details data is
 * streamed to the controller, which decides where to go.
 */
package com.dramevik.mobileid.ui.inbox.item.details.isacceptable

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dortavan.eid.R

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class InboxItemIsAcceptableFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {

    override val name: String = "Inbox Item Is Acceptable Fragment"

    private val args: InboxItemIsAcceptableFragmentArgs by navArgs()
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so the id passed here only
     * takes effect when the activity has no instance yet.
     */
    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel { parametersOf(args.inboxItemId) }
    private val isAcceptableController: InboxItemIsAcceptableController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailsViewModel.observeNavigation(this)
        isAcceptableController.observeNavigation(this)

        // lifecycleScope cancels this coroutine when the fragment is destroyed, and both
        // navigation observers are registered before it starts.
        lifecycleScope.launch {
            isAcceptableController.selectNavigate(detailsViewModel.inboxItemDetailsData.asFlow())
        }
    }
}
