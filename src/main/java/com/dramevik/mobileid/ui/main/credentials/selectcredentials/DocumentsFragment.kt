/*
 * Shows the user's credentials in a list, with an animated portrait and banners, by binding a
 * data-binding layout to a DocumentsViewModel taken from the activity scope and to a
 * fragment-scoped BannersViewModel. Navigation observers are registered in onCreateView before the
 * layout is inflated. One-shot events are then observed in onViewCreated: they start the seal
 * animation, open an error screen, or return to the root destination after an unenrollment dialog
 * closes. Menu selections are mapped to actions and passed to the view model, whose in-progress
 * flag disables the menu items.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import com.dramevik.mobileid.ui.ItemsAdapter
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel
import com.dramevik.mobileid.ui.view.compose.ProfileAnimatedFace
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentDocumentsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Obtained from the activity's scope, so other fragments of the same activity share this
     * instance and its state.
     */
    private val viewModel: DocumentsViewModel by sharedViewModel()
    private val bannersViewModel: BannersViewModel by viewModel()
    private val settings: Settings by inject()
    /**
     * Activity-scoped, so a dialogClosedEvent raised from another screen of the same activity
     * reaches this fragment.
     */
    private val issuerUnenrollmentViewModel: IssuerUnenrollmentViewModel by sharedViewModel()

    /**
     * Kept so that a re-created menu can detach the previous observer first; otherwise each
     * onCreateOptionsMenu call would add another observer on actionInProgress.
     */
    private var menuObserver: Observer<Boolean>? = null

    private var _binding: FragmentDocumentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * requireNotNull throw.
     */
    private val binding get() = requireNotNull(_binding)

    override val name = "Documents Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call the framework never invokes onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
        viewModel.observeNavigation(this)
        viewModel.observeCredentialsNavigation(this)
        bannersViewModel.observeNavigation(this)
        _binding = DataBindingUtil.inflate<FragmentDocumentsBinding>(inflater, R.layout.fragment_documents, container, false).apply {
            // Uses the view lifecycle so that LiveData-bound expressions stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DocumentsFragment.viewModel
            bannerViewModel = bannersViewModel

            animatedFrame.setContent {
                ProfileAnimatedFace(this@DocumentsFragment.viewModel.portrait)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the unenrollment dialog closes, navigation goes to the root document destination.
        issuerUnenrollmentViewModel.dialogClosedEvent.observe(viewLifecycleOwner, EventObserver {
            navigate(NavigationCommand.To(DocumentNavigationDirections.toRoot()))
        })
        viewModel.startSealEvent.observe(viewLifecycleOwner, EventObserver {
            binding.certifySeal.start()
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Opens a separate error screen; the message text is formatted with the configured app
            // name.
            ErrorInfoActivity.show(
                requireContext(),
                0,
                header = resources.getString(R.string.mid_wl_default_error_header),
                message = resources.getString(R.string.mid_wl_default_error_message, settings.appName)
            )
        })
        binding.credentials.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is constructed with only the row layout; no items are passed to it here.
            adapter = ItemsAdapter<CredentialViewModel>(R.layout.credentials_select_item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.wallet_documents_menu, menu)
        // Menu items are disabled while an action is in progress
        menuObserver?.let { viewModel.actionInProgress.removeObserver(it) }
        menuObserver = Observer<Boolean> {
            // When actionInProgress emits true, every item is disabled; when it emits false, all
            // of them are enabled again.
            for (index in 0 until menu.size()) {
                menu.getItem(index).isEnabled = !it
            }
        }.also { viewModel.actionInProgress.observe(viewLifecycleOwner, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An item id with no known mapping yields UnknownAction, and returning false then leaves
        // the selection to default handling.
        val action = DocumentsMenuAction.getAction(item.getItemId())
        val isHandled = if (action is DocumentsMenuAction.UnknownAction) {
            false
        } else {
            viewModel.onAction(action)
            true
        }
        return isHandled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the reference is dropped here; the LiveData observer was tied to viewLifecycleOwner
        // and is removed together with the view.
        menuObserver = null
        _binding = null
    }
}
