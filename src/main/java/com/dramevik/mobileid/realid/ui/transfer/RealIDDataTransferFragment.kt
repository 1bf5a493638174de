/*
 * Runs the transfer of a RealID application and shows its progress. onCreateView builds the
 * transfer view model from the shared credential view model, hooks up its navigation and binds the
 * layout to a separate progress view model. onViewCreated then opens an error screen on failure
 * and starts sendApplication with a callback that feeds progress counts into the bound view model.
 * The lateinit transfer view model must be set in onCreateView before onViewCreated reads it.
 */
package com.dramevik.mobileid.realid.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBinding
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.model.TransferDataViewModel
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.model.DataTransferProgress
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment responsible for Data Transfer UI
 */
class RealIDDataTransferFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "RealID Data Transfer Fragment"

    internal val log: Logger by LoggerFactory()

    /**
     * Scoped to this fragment and bound to the layout; it only learns of progress through the
     * callback below.
     */
    internal val dataTransferProgressViewModel by viewModel<TransferDataViewModel>()

    /**
     * Scoped to the host activity, so every fragment that asks for it gets the same instance.
     */
    private val realIDCredentialViewModel by sharedViewModel<RealIDCredentialViewModel>()

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var dataTransferViewModel: RealIDDataTransferViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dataTransferViewModel =
            getViewModel<RealIDDataTransferViewModel> {
                // Koin hands the shared credential view model to the transfer view model's
                // definition.
                parametersOf(realIDCredentialViewModel)
            }

        dataTransferViewModel.observeNavigation(this)

        val fragmentBinding =
            DataBindingUtil.inflate<FragmentTransferDataBinding>(
                inflater,
                R.layout.fragment_transfer_data, container, false
            )
        fragmentBinding.viewModel = dataTransferProgressViewModel
        // Lets bound LiveData update the views while this fragment's view is alive.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner

        return fragmentBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataTransferViewModel.failure.observe(viewLifecycleOwner) {
            // If the fragment is detached, the activity is null and no error screen opens.
            activity?.let { activity ->
                val errorTitle = getString(R.string.mid_wl_real_id_error_data_transfer_title)
                val errorDesc = getString(R.string.mid_wl_real_id_error_data_transfer_message)
                ErrorInfoActivity.show(activity, 0, errorTitle, errorDesc)
            }
        }

        // The view model starts the transfer once; a recreated view only takes over its progress.
        dataTransferViewModel.sendApplication(object : DataTransferProgress {
            override fun onTransferStarted() {
                // lifecycleScope runs on the main thread and is tied to the fragment, not its
                // view, so callbacks after the fragment is destroyed are dropped.
                lifecycleScope.launch {
                    log.d("Transfer started")
                }
            }

            override fun onTransferProgress(itemsSent: Int, itemsCount: Int) {
                lifecycleScope.launch {
                    log.d("Transfer progress: itemsSent: $itemsSent, itemsCount: $itemsCount")
                    // For example, itemsSent 3 and itemsCount 10 become Status(3, 10).
                    dataTransferProgressViewModel.updateProgress(TransferDataViewModel.Status(itemsSent, itemsCount))
                }
            }

            override fun onTransferCompleted() {
                lifecycleScope.launch {
                    log.d("Transfer completed")
                }
            }
        })
    }

}
