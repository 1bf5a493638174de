/*
 * Shows a screen where the user picks a credential for an inbox item, binding two view models to a
 * data-binding layout. The details view model is shared with the activity and keyed by the inbox
 * item id from the navigation arguments. The select view model is built from the notification that
 * the details data holds when it is first accessed. After the view exists, the details data drives
 * the client avatar and sends expired requests to an error dialog, while a vertical list shows the
 * credential buttons.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel
import com.dramevik.mobileid.ui.ItemsAdapter
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.view.asInitials
import com.dramevik.mobileid.ui.view.compose.Avatar
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentInboxItemSelectCredentialBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InboxItemSelectCredentialFragment : Fragment(), AppAnalyticsInfo {
    private val args: InboxItemSelectCredentialFragmentArgs by navArgs()
    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel {
        parametersOf(args.inboxItemId)
    }
    private val selectViewModel: InboxItemSelectCredentialViewModel by viewModel {
        // Read once, when the select view model is first created; if the details data has no value
        // yet, null is passed.
        parametersOf(detailsViewModel.inboxItemDetailsData.value?.notification)
    }

    override val name = "Inbox Item Select Credential Fragment"

    private var _binding: FragmentInboxItemSelectCredentialBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This is the first access, so the select view model and its notification parameter are
        // resolved here, before the binding exists.
        selectViewModel.observeNavigation(this)
        _binding =
            FragmentInboxItemSelectCredentialBinding.inflate(inflater, container, false).apply {
                // Ties the layout's LiveData bindings to the view lifecycle so they stop updating
                // once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                detailsViewModel = this@InboxItemSelectCredentialFragment.detailsViewModel
                selectViewModel = this@InboxItemSelectCredentialFragment.selectViewModel
            }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        showEligibleCredentials()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // hierarchy.
        _binding = null
    }

    private fun observeEvents() {
        // Each new details value redraws the avatar and starts observing that value's own expiry
        // event.
        detailsViewModel.inboxItemDetailsData.observe(viewLifecycleOwner) { data ->
            // An expired request leads to the error dialog
            data.itemExpiredEvent.observe(viewLifecycleOwner) {
                navigate(
                    NavigationCommand.To(
                        InboxItemSelectCredentialFragmentDirections.toError(
                            "inboxItemErrorDialog",
                            InboxErrorDialogType.ExpiredRequest,
                        ),
                    ),
                )
            }
            // The avatar gets the logo URL, the client name's initials and the item icon as a
            // placeholder.
            binding.icon.setContent {
                Avatar(
                    imageUrl = data.clientLogoUrl,
                    initials = data.clientName?.asInitials(),
                    placeholder = data.icon,
                    initialsPadding = dimensionResource(R.dimen.avatar_view_big_initials_padding),
                )
            }
        }
    }

    private fun showEligibleCredentials() {
        binding.credentials.layoutManager = LinearLayoutManager(requireContext())
        // Each credential row is inflated from the vertical card button layout.
        binding.credentials.adapter =
            ItemsAdapter<CardViewButtonModel>(
                layoutId = R.layout.card_view_vertical_button_item,
            )
    }
}
