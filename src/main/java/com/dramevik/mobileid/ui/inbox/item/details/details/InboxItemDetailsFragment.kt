/*
 * Shows one inbox item's details by binding two view models into a data-bound layout and drawing
 * the avatar with Compose. The navigation item id keys a view model shared with the host activity.
 * The action view model is built from that shared model's current notification. onCreateView wires
 * navigation and the avatar observer before inflating.
 */
package com.dramevik.mobileid.ui.inbox.item.details.details

import com.dramevik.mobileid.ui.inbox.item.details.isacceptable.InboxItemIsAcceptableFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.view.asInitials
import com.dramevik.mobileid.ui.view.compose.Avatar
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentInboxItemDetailsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InboxItemDetailsFragment : Fragment(), AppAnalyticsInfo {
    private val args by navArgs<InboxItemIsAcceptableFragmentArgs>()
    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel { parametersOf(args.inboxItemId) }
    /**
     * Created lazily on first access in onCreateView; if inboxItemDetailsData holds no value yet,
     * null is passed as the notification.
     */
    private val detailsActionViewModel: InboxItemDetailsActionViewModel by viewModel { parametersOf(detailsViewModel.inboxItemDetailsData.value?.notification) }

    override val name: String = "Inbox Item Details Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        detailsActionViewModel.observeNavigation(this)
        observeEvents()
        return DataBindingUtil.inflate<FragmentInboxItemDetailsBinding>(
            inflater,
            R.layout.fragment_inbox_item_details,
            container,
            false
        ).apply {
            // Setting the owner lets LiveData expressions in the layout refresh while the view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            detailsViewModel = this@InboxItemDetailsFragment.detailsViewModel
            actionViewModel = detailsActionViewModel
        }.root
    }

    private fun observeEvents() {
        // LiveData delivers only once the view lifecycle is started, so the view returned from
        // onCreateView is set by then. Each new value redraws the avatar.
        detailsViewModel.inboxItemDetailsData.observe(viewLifecycleOwner) { detailsData ->
            val initialsLetter = detailsData.clientName?.asInitials()
            // If the layout holds no ComposeView with this id, the safe calls skip drawing.
            view?.findViewById<ComposeView>(R.id.icon)?.setContent {
                Avatar(
                    placeholder = detailsData.icon,
                    initials = initialsLetter,
                    imageUrl = detailsData.clientLogoUrl,
                    initialsPadding = dimensionResource(R.dimen.avatar_view_big_initials_padding)
                )
            }
        }
    }

    companion object {
        /**
         * Exposed on the companion so it can be read without an instance.
         */
        const val INBOX_ITEM_RESULT_TAG = "inboxItemErrorDialog"
    }
}
