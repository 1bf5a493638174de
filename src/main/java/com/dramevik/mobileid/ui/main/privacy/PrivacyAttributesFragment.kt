/*
 * Shows a credential's privacy attributes. onCreateView builds one credential descriptor from the
 * navigation arguments and resolves a view controller from the Koin scope, a view model shared
 * with the activity and one owned by this fragment. It then inflates a data-bound layout wired to
 * both models. onViewCreated hands the views and tabs to the controller and routes toolbar clicks
 * to the attributes model. The binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentPrivacyBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PrivacyAttributesFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "Privacy Attributes Fragment"

    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = requireNotNull(_binding)

    private val navArgs by navArgs<PrivacyAttributesFragmentArgs>()

    private lateinit var viewController: PrivacyViewController
    private lateinit var privacySelectionViewModel: PrivacySelectionWalletViewModel
    private lateinit var attributesViewModel: PrivacyAttributesViewModel

    @OptIn(KoinInternalApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The same descriptor goes to all three lookups, so each gets the same credential id and
        // name.
        val baseInfo = CredentialBaseInfo(navArgs.credentialId, navArgs.credentialName)
        viewController = getKoinScope().get { parametersOf(requireActivity(), baseInfo) }
        // Shared with the activity, so state such as the selected tab outlives this fragment's
        // view.
        privacySelectionViewModel = getSharedViewModel { parametersOf(baseInfo) }
        attributesViewModel = getViewModel<PrivacyAttributesViewModel> { parametersOf(baseInfo) }
            .apply { observeNavigation(this@PrivacyAttributesFragment) }
        // The binding's lifecycle owner is viewLifecycleOwner, and
        // the reference is cleared in onDestroyView.
        _binding = DataBindingUtil.inflate<FragmentPrivacyBinding>(inflater, R.layout.fragment_privacy, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = attributesViewModel
            privacySelectionViewModel = this@PrivacyAttributesFragment.privacySelectionViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (navArgs.privacyDirectNavigation) {
            // Runs on every view creation while the argument is true, including when the view is
            // rebuilt.
            privacySelectionViewModel.onDirectNavigation()
        }

        viewController.setUpPrivacyViews(
            binding.privacyViews,
            binding.privacyTabs,
            privacySelectionViewModel.selectedTab.value ?: 0
        )

        setupMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupMenu() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            attributesViewModel.menuItemClicked(menuItem.itemId)
        }
    }
}
