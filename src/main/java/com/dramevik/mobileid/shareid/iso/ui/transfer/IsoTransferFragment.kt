/*
 * Shows the data-transfer screen and starts the ISO transfer once its view exists. The layout is
 * bound to a fragment-scoped TransferDataViewModel, which is handed to the activity-shared
 * IsoTransferViewModel so the transfer can drive what the screen shows, while navigation follows
 * the shared session view model.
 */
package com.dramevik.mobileid.shareid.iso.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBinding
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.model.TransferDataViewModel
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IsoTransferFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "ISO Transfer Fragment"
    private val isoSessionViewModel: IsoSessionViewModel by sharedViewModel()
    /**
     * Built with the shared session view model as a Koin parameter; because it is activity-scoped,
     * an existing instance is returned as is, and the parameter only matters when it is first
     * created.
     */
    private val isoTransferViewModel: IsoTransferViewModel by sharedViewModel { parametersOf(isoSessionViewModel) }
    /**
     * Scoped to this fragment, so each new fragment instance gets a fresh one to pass into
     * startTransfer.
     */
    private val transferViewModel: TransferDataViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        isoSessionViewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentTransferDataBinding>(
            inflater,
            R.layout.fragment_transfer_data, container, false
        )
        binding.viewModel = transferViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is attached, so updates the transfer makes to transferViewModel
        // reach a live layout; it runs again whenever the view is recreated.
        isoTransferViewModel.startTransfer(transferViewModel)
    }
}
