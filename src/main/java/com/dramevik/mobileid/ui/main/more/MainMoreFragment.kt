/*
 * Shows the More tab as a list bound to MainMoreViewModel and turns the item commands it emits
 * into actions: a feedback dialog, developer settings, a PIN update flow, or settings flows run by
 * GSEFlowsViewModel or ServiceInitialize. onCreateView hooks up navigation and data binding,
 * onViewCreated builds the list, the command observer and the action bar title, and onDestroyView
 * drops the binding. Every collaborator except MainMoreViewModel comes lazily from the Koin scope
 * on first use.
 */
package com.dramevik.mobileid.ui.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.zalnenix.sdk.util.ServiceInitialize
import com.dramevik.mid.sdk.R
import com.dramevik.mid.unlock.pinface.PinFaceErrorActivity
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.common.contact.EmailFeedback
import com.dramevik.mobileid.common.contact.FeedbackDialogBuilder
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.Logcat
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel
import com.dramevik.mobileid.ui.pinupdate.UpdatePinController
import com.dramevik.mobileid.ui.pinupdate.UpdatePinNavigation
import com.dortavan.eid.R as EidR
import com.dortavan.eid.databinding.FragmentMoreBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.LazyThreadSafetyMode

@OptIn(KoinInternalApi::class)
class MainMoreFragment : Fragment(), AppAnalyticsInfo {
    override val name = "More Menu Fragment"

    /**
     * SYNCHRONIZED lazy resolves the instance from the Koin scope once, even if first read from
     * several threads; the other lazy fields below work the same way.
     */
    private val logcat: Logcat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private var _binding: FragmentMoreBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)
    private val emailFeedback: EmailFeedback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val mainMoreViewModel: MainMoreViewModel by viewModel()
    private val updatePinController: UpdatePinController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val gseFlowsViewModel: GSEFlowsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val sharedPref: PreferencesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started; the returned result is ignored by the empty
     * callback.
     */
    private val startErrorActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mainMoreViewModel.observeNavigation(this)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        // Gives the layout's bound LiveData a lifecycle so the bound views update while the
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = mainMoreViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMoreRecyclerView()
        setupObservers()
        updateActionBarTitle(requireView(), resources.getString(EidR.string.mid_wl_tab_name_more))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later use of binding throws until a new view is
        // created.
        _binding = null
    }

    private fun setupMoreRecyclerView() {
        binding.rvMore.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // The adapter receives the view model itself, so rows work with the same instance this
            // fragment observes.
            it.adapter = MoreAdapter(mainMoreViewModel)
        }
    }

    private fun setupObservers() {
        // Observes with viewLifecycleOwner so the observer is removed when the view is destroyed.
        // The else branch ignores command types not handled here.
        mainMoreViewModel.moreItemEmitter.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                is MainMoreViewModel.MoreItemCommand.FeedbackDialog -> {
                    showFeedbackDialog()
                }

                is MainMoreViewModel.MoreItemCommand.DeveloperSettings -> {
                    showDeveloperSettings()
                }

                is MainMoreViewModel.MoreItemCommand.PinUpdate -> {
                    showPinUpdate()
                }

                is MainMoreViewModel.MoreItemCommand.GseSettings -> {
                    showGseSettings()
                }

                is MainMoreViewModel.MoreItemCommand.TyCSettings -> {
                    showTyCSettings()
                }

                else -> { // no action
                }
            }
        })
    }

    private fun showGseSettings() {

        // Only a stored value of exactly 200 under "STATUS_TYC_KEY" opens the settings through
        // ServiceInitialize with the host activity; any other value starts the disabled-settings
        // flow instead.
        if (sharedPref.getInt("STATUS_TYC_KEY") == 200) {
            ServiceInitialize.loadSettings(activity)
        } else {
            gseFlowsViewModel.launchDisabledGseSettings()
        }
    }

    private fun showTyCSettings() {
        gseFlowsViewModel.launchTyCSettings()
    }

    private fun showFeedbackDialog() {
        FeedbackDialogBuilder(requireContext(), logcat, emailFeedback).create().show()
    }

    private fun showDeveloperSettings() {
        // Opens developer settings in LOGGED mode.
        DeveloperProvider(requireContext()).startSettings(DeveloperProvider.Mode.LOGGED)
    }

    private fun showPinUpdate() {
        // Runs in the view's lifecycleScope, so the coroutine is cancelled if the view is
        // destroyed while updatePinNavigation is still pending.
        viewLifecycleOwner.lifecycleScope.launch {
            // Four outcomes: StartUpdatePin navigates to the PIN update activity; Failure opens
            // PinFaceErrorActivity with its error type; FailureWithLockout also passes the
            // lockout; SkipPinNavigation does nothing.
            when (val navigation = updatePinController.updatePinNavigation()) {
                is UpdatePinNavigation.StartUpdatePin -> navigate(
                    NavigationCommand.To(MainMoreFragmentDirections.toPinUpdateActivity())
                )

                is UpdatePinNavigation.Failure -> startErrorActivity.launch(
                    PinFaceErrorActivity.createIntent(
                        requireActivity(), PinFaceExceptionErrorType.Error(navigation.errorType)
                    )
                )

                is UpdatePinNavigation.FailureWithLockout -> startErrorActivity.launch(
                    PinFaceErrorActivity.createIntent(
                        requireActivity(), PinFaceExceptionErrorType.ErrorWithLockout(
                            navigation.errorType, navigation.lockout
                        )
                    )
                )

                is UpdatePinNavigation.SkipPinNavigation -> {
                    // nothing to do
                }
            }
        }
    }
}
