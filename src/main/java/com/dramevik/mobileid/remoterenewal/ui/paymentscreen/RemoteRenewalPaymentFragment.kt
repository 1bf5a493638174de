/*
 * Hosts the payment screen. It obtains RemoteRenewalPaymentViewModel from Koin, subscribes it to
 * navigation, and inflates a data-bound layout that holds the ViewModel. Commands the ViewModel
 * emits are carried out through observeNavigation. The screen name required by AppAnalyticsInfo is
 * a fixed string.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymentscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalPaymentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoteRenewalPaymentFragment  : Fragment(), AppAnalyticsInfo {
    /**
     * Resolved lazily through Koin's ViewModel support, so the instance outlives configuration
     * changes of this fragment.
     */
    private val viewModel: RemoteRenewalPaymentViewModel by viewModel()

    override val name: String
        get() = "Renew ID Payment Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Placed in onCreateView, so the subscription is set up each time the view is created.
        viewModel.observeNavigation(this)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentRemoteRenewalPaymentBinding>(
            inflater,
            R.layout.fragment_remote_renewal_payment,
            container,
            false
        )

            .apply {
            // Binding to the view's lifecycle stops LiveData updates once the view is destroyed,
            // even if the fragment remains.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RemoteRenewalPaymentFragment.viewModel
        }

        return binding.root
    }
}
