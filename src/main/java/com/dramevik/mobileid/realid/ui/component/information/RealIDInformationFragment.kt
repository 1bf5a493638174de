/*
 * Shows RealID document information by reading the fragment's navigation arguments and passing
 * them to a Koin-built RealIDInformationViewModel. onCreateView assigns the view model, ties its
 * navigation events to this fragment, and binds it to the inflated data-binding layout.
 * onViewCreated then asks the view model to refresh the document information, which depends on
 * onCreateView having assigned it first.
 */
package com.dramevik.mobileid.realid.ui.component.information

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
import com.dramevik.mobileid.realid.databinding.FragmentInformationBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDInformationFragment : Fragment(), AppAnalyticsInfo {

    override val name = "RealID Information Fragment"

    lateinit var viewModel: RealIDInformationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: RealIDInformationFragmentArgs by navArgs()
        viewModel = getViewModel {
            // Arguments go to the Koin definition in this order: title, subtitle, notes, document
            // information.
            parametersOf(args.title, args.subtitle, args.notes, args.documentInformation)
        }
        viewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentInformationBinding>(
            inflater,
            R.layout.fragment_information,
            container,
            false
        )
        binding.viewModel = viewModel
        // Using the view's lifecycle, not the fragment's, means LiveData-backed bindings stop
        // observing when the view is destroyed, even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is lateinit, so this call works only because onCreateView always runs before
        // onViewCreated.
        viewModel.updateDocumentInformation()
    }
}
