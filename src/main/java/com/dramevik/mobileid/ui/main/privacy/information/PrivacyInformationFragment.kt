/*
 * Shows privacy details for one credential. It reads the credential id and name from the fragment
 * arguments and builds a view model scoped to this fragment, which receives the selection of a
 * view model shared with the activity. It binds that view model to a data-bound layout with two
 * Compose hosts and a list. onCreateView must run before onViewCreated, which uses the view model
 * and binding created there.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.credentials.details.DynamicColumnView
import com.dramevik.mobileid.ui.main.credentials.details.DynamicColumnViewController
import com.dramevik.mobileid.ui.main.credentials.details.WalletItemsAdapter
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel
import com.dramevik.mobileid.ui.view.compose.ProfileAnimatedFace
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentPrivacyInformationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class PrivacyInformationFragment : Fragment(), AppAnalyticsInfo {
    private var _binding: FragmentPrivacyInformationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var viewModel: PrivacyInformationViewModel

    /**
     * Scoped to the activity, so the selection made on another screen is visible here.
     */
    private val privacySelectionViewModel: PrivacySelectionWalletViewModel by sharedViewModel()

    override val name: String = "Privacy Information Fragment"

    private val settings: Settings by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument bundle or key falls back to String.empty, so the view model is still
        // built.
        val credentialId: String = arguments?.getString("credentialId") ?: String.empty
        val credentialName: String = arguments?.getString("credentialName") ?: String.empty

        val credentialBaseInfo = CredentialBaseInfo(credentialId, credentialName)
        // Parameters go in this order: the shared selection LiveData turned into a Flow, then the
        // credential info. ownerProducer ties the view model to the fragment rather than its view.
        viewModel = getViewModel(
            parameters = { parametersOf(privacySelectionViewModel.selected.asFlow(), credentialBaseInfo) },
            ownerProducer =  { this },
        )
        viewModel.observeNavigation(this)

        val dynamicColumnViewController = DynamicColumnViewController(viewModel.columnItems)
        // The loader gets the same column controller that the Compose column view renders below,
        // so both act on one state.
        val loaderController = PrivacyInformationLoaderController(viewModel, dynamicColumnViewController)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_information, container, false)
        // Lets bound LiveData in the layout update automatically.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loaderController = loaderController
        binding.animatedFrame.setContent {
            ProfileAnimatedFace(viewModel.privacyMediaInformation)
        }
        binding.dynamicColumnView.setContent { DynamicColumnView(dynamicColumnViewController) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes on the view lifecycle, so it stops when the view is destroyed. Each error opens
        // the error screen with the default header and a message naming the app.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            ErrorInfoActivity.show(requireContext(), 0, resources.getString(R.string.mid_wl_default_error_header), resources.getString(R.string.mid_wl_default_error_message, settings.appName))
        })

        binding.dynamicItems.layoutManager = LinearLayoutManager(requireContext())
        binding.dynamicItems.adapter = WalletItemsAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PrivacyInformationFragment.
     */
    companion object {
        /**
         * onCreateView reads the "credentialId" and "credentialName" keys from this bundle.
         */
        fun newInstance(credentialBaseInfo: CredentialBaseInfo) = PrivacyInformationFragment().apply {
            arguments = credentialBaseInfo.toBundle()
        }
    }
}
