/*
 * Runs the remote renewal data-transfer screen with a Koin-supplied view model. On creation it
 * asks the view model to send the application. Each new view binds the layout to that view model
 * and subscribes to its navigation commands and failure events, all tied to the view lifecycle. A
 * failure event opens the error screen with the data-transfer title and message.
 */
package com.dramevik.mobileid.remoterenewal.ui.transfer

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
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalDataTransferBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoteRenewalDataTransferFragment : Fragment(), AppAnalyticsInfo {

    private val viewModel: RemoteRenewalDataTransferViewModel by viewModel()

    override val name = "Renew ID Data Transfer Fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the fragment is created; the view model sends the application once.
        viewModel.sendApplication()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscribed again on every view creation, so navigation commands from the view model,
        // such as FinishFlow after a failure, reach the current view.
        viewModel.observeNavigation(this)
        return DataBindingUtil.inflate<FragmentRemoteRenewalDataTransferBinding>(inflater, R.layout.fragment_remote_renewal_data_transfer, container, false).apply {
            viewModel = this@RemoteRenewalDataTransferFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.failure.observe(viewLifecycleOwner) {
            // The observer ignores the event's contents. Once the fragment is detached, activity
            // is null and no error screen is shown.
            activity?.let {
                ErrorInfoActivity.show(it, 0,
                    header = getString(R.string.mid_wl_remote_renewal_error_data_transfer_title),
                    message = getString(R.string.mid_wl_remote_renewal_error_data_transfer_message)
                )
            }
        }
    }
}
