/*
 * Shows the remote renewal payment entry screen by binding its layout to the view model. In
 * onViewCreated it connects navigation, starts the config load and opens an error screen whenever
 * the view model reports a failure.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymententry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalPaymentEntryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteRenewalPaymentEntryFragment : Fragment(), AppAnalyticsInfo {
    private val viewModel: RemoteRenewalPaymentEntryViewModel by viewModel()

    override val name = "Renew ID Payment Entry Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentRemoteRenewalPaymentEntryBinding>(
            inflater,
            R.layout.fragment_remote_renewal_payment_entry,
            container,
            false
        ).apply {
            // The lifecycle owner is the view's, not the fragment's, so bound LiveData stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RemoteRenewalPaymentEntryFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(this)
        // Starts the config load each time the view is created, including when returning from the
        // back stack.
        viewModel.loadConfig()
        // Any emission opens the error screen, and the emitted value is ignored, since the title
        // and message are fixed strings.
        viewModel.failure.observe(viewLifecycleOwner) {
            ErrorInfoActivity.show(
                requireActivity(),
                0,
                header = getString(R.string.mid_wl_remote_renewal_error_get_config_title),
                message = getString(R.string.mid_wl_remote_renewal_error_get_config_message)
            )
        }
    }
}
