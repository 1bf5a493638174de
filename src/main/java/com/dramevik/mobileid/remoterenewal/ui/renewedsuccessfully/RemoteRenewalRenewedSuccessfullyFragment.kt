/*
 * Shows the screen confirming a successful renewal by inflating a data-bound layout and handing it
 * the view model supplied by Koin. Navigation commands that the view model issues are observed
 * with this fragment.
 */
package com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalRenewedSuccessfullyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoteRenewalRenewedSuccessfullyFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    private val viewModel: RemoteRenewalRenewedSuccessfullyViewModel by viewModel()

    /**
     * Fixed screen name that this fragment reports through AppAnalyticsInfo.
     */
    override val name: String
        get() = "Renew ID Renewed Successfully Fragment"

    @Suppress("UNUSED_PARAMETER")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, before the binding exists.
        viewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentRemoteRenewalRenewedSuccessfullyBinding>(
            inflater, R.layout.fragment_remote_renewal_renewed_successfully,
            container,
            false
        )
        // Ties layout LiveData to the view's lifecycle, not the fragment's, so observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
