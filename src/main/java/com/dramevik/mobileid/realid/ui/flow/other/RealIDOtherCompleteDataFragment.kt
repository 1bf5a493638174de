/*
 * Shows the complete-data screen for another kind of document. It reads the navigation arguments
 * and builds a Koin view model with them. Before the layout is inflated, the fragment starts
 * observing the view model's navigation and loads its default values. It then binds the view model
 * into the inflated layout.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentOtherCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDOtherCompleteDataFragment : Fragment(), AppAnalyticsInfo {
    override val name = "RealID Other Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // navArgs reads the fragment's arguments bundle lazily, on first access below.
        val args: RealIDOtherCompleteDataFragmentArgs by navArgs()

        val viewModel = getViewModel<RealIDOtherCompleteDataViewModel> {
            // Koin hands these positionally, document information then the after-scan flag, so
            // their order must match the view model definition's parameters.
            parametersOf(
                args.documentInformation,
                args.isAfterScan
            )
        }

        viewModel.observeNavigation(this)
        viewModel.loadDefaultValues()

        val binding =
            DataBindingUtil.inflate<FragmentOtherCompleteDataBinding>(
                inflater,
                R.layout.fragment_other_complete_data,
                container,
                false
            ).apply {
                // Using the view's lifecycle owner ties bound observable data to the view's
                // lifetime rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
                this.viewModel = viewModel
            }

        return binding.root
    }
}
