/*
 * Shows the remote renewal information screen by inflating a data-bound layout wired to a
 * Koin-provided view model. It also hooks the view model's navigation commands to this fragment,
 * so its actions lead to the address step or the help link.
 */
package com.dramevik.mobileid.remoterenewal.ui.informationscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalInformationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteRenewalInformationFragment : Fragment(), AppAnalyticsInfo {
    /**
     * Screen name reported through AppAnalyticsInfo.
     */
    override val name = "Renew ID Information Fragment"

    private val viewModel: RemoteRenewalInformationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers this fragment to carry out the view model's navigation commands; this runs
        // again every time the view is recreated.
        viewModel.observeNavigation(this)
        return DataBindingUtil.inflate<FragmentRemoteRenewalInformationBinding>(
            inflater,
            R.layout.fragment_remote_renewal_information,
            container,
            false
        ).apply {
            // The binding gets the view model and this fragment's view as lifecycle owner so LiveData
            // bound in the layout updates.
            viewModel = this@RemoteRenewalInformationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

}
