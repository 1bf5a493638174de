/*
 * Shows the ISO engagement screen for one credential by building a credential-specific view model
 * from navigation arguments and an activity-shared session view model. It binds that view model to
 * the layout and renders an animated face from the credential's media data. After the view exists,
 * it starts engagement, shows the share-ID dialog and passes error results from other destinations
 * back to the view model. The view model must be assigned in onCreateView before onViewCreated
 * uses it.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialog
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dramevik.mobileid.ui.view.compose.ProfileAnimatedFace
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentIsoEngagementBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

open class IsoEngagementFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "ISO Engagement Fragment"

    /**
     * Scoped to the activity, so other fragments there see this same session instance.
     */
    val isoSessionViewModel by sharedViewModel<IsoSessionViewModel>()
    private val navArgs by navArgs<IsoEngagementFragmentArgs>()

    /**
     * Assigned in onCreateView, and reading it earlier throws.
     */
    lateinit var isoEngagementViewModel: IsoEngagementViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val credentialIdInfo = CredentialBaseInfo(navArgs.credentialId,navArgs.credentialName)

        // The session view model and credential info go to the view model's definition as
        // construction parameters.
        isoEngagementViewModel = getViewModel<IsoEngagementViewModel>{ parametersOf(isoSessionViewModel,credentialIdInfo) }
        // Both view models are observed, so navigation events from either one move this fragment.
        isoSessionViewModel.observeNavigation(this)
        isoEngagementViewModel.observeNavigation(this)

        val binding = DataBindingUtil.inflate<FragmentIsoEngagementBinding>(
            inflater,
            R.layout.fragment_iso_engagement,
            container,
            false
        )
        // Without a lifecycle owner, LiveData-backed binding expressions would not update.
        binding.lifecycleOwner = this
        binding.viewModel = isoEngagementViewModel

        binding.faceImageFrame.setContent {
            ProfileAnimatedFace(
                data = isoEngagementViewModel.credentialMediaData
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isoEngagementViewModel.startEngagement(requireActivity())
        ShareIdDialog.show(requireActivity().supportFragmentManager)
        // The emitted value is ignored, and each emission resets the title to the fixed share-ID
        // string.
        isoEngagementViewModel.credentialTitle.observe(viewLifecycleOwner) {
            updateActionBarTitle(
                requireView(),
                getString(R.string.mid_wl_share_id_title),
                true,
                updateActivity = true,
                displayOptions = 2
            )
        }
        // If navigationResult() returns null, no error observer is registered.
        navigationResult()?.getLiveData<ErrorAction>("shareIdErrorResultTag")?.observe(viewLifecycleOwner) {
            isoEngagementViewModel.handleErrorResult(it)
        }
    }

}
