/*
 * Shows the privacy context choices for one credential, named by the navigation arguments, in a
 * two-column staggered grid. The fragment gets a shared view model built from the credential's id
 * and name, binds it to the layout, and connects navigation and error events. It then asks the
 * view model to load. Item clicks are passed straight back to that view model.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DialogPrivacyContextBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf

class PrivacyContextSelectionFragment : Fragment(), AppAnalyticsInfo {
    companion object {
        const val SPAN_COUNT = 2
    }

    /**
     * Fixed label that this screen reports through AppAnalyticsInfo.
     */
    override val name: String
        get() = "Privacy Context Selection Fragment"

    private val settings: Settings by inject()

    private val navArgs: PrivacyContextSelectionFragmentArgs by navArgs()

    private lateinit var viewModel: PrivacySelectionWalletViewModel

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window fails
     * in requireNotNull with IllegalStateException.
     */
    private var _binding: DialogPrivacyContextBinding? = null
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val info = CredentialBaseInfo(navArgs.credentialId, navArgs.credentialName)

        // A Koin shared view model is scoped to the host activity, so parametersOf(info) matters
        // only when the instance is first created; later screens get the existing one.
        viewModel = getSharedViewModel { parametersOf(info) }
        viewModel.observeNavigation(this)

        val binding = DataBindingUtil.inflate<DialogPrivacyContextBinding>(
            inflater,
            R.layout.dialog_privacy_context,
            container,
            false
        )

        binding.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions refresh the views while this
        // fragment is active.
        binding.lifecycleOwner = this

        _binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each error event opens the generic error screen, with the configured app name filled
        // into the default message.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            val context = requireContext()
            val header = resources.getString(R.string.mid_wl_default_error_header)
            val message = resources.getString(R.string.mid_wl_default_error_message, settings.appName)
            ErrorInfoActivity.show(context, 0, header, message)
        })

        // The adapter reports clicks through onItemClicked, which hands the chosen item to the
        // view model.
        val adapter = PrivacySelectionWalletAdapter(::onItemClicked)
        binding.privacySelections.layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, RecyclerView.VERTICAL)
        binding.privacySelections.adapter = adapter
        // Called only after the layout manager and adapter are attached to the list.
        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to avoid holding a
        // destroyed view hierarchy.
        _binding = null
    }

    private fun onItemClicked(privacyContextItemViewModel: PrivacyContextItemViewModel) {
        viewModel.onClick(privacyContextItemViewModel)
    }
}
