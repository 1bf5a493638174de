/*
 * Builds the name-change complete-data screen of the Real ID flow by reading navigation arguments,
 * injecting the document's CompleteDataInformation and creating a view model from those and the
 * activity-shared credential view model. Navigation observation and the after-scan check start
 * before the data-bound layout is inflated and bound to the view model.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdNameChangeCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDNameChangeCompleteDataFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "RealID Name Change Complete Data Fragment"
    /**
     * Scoped to the host activity, so the same instance is shared with the other flow screens.
     */
    private val realIDCredentialViewModel: RealIDCredentialViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: RealIDNameChangeCompleteDataFragmentArgs by navArgs()
        // Resolved only when the view model factory needs its parameters
        val completeDataInformation: CompleteDataInformation by inject { parametersOf(args.documentInformation.key) }
        // The lazy delegate builds the view model on first access, which happens at the next line,
        // so the inject above resolves there too.
        val viewModel: RealIDNameChangeCompleteDataViewModel by viewModel {
            parametersOf(realIDCredentialViewModel, args.documentInformation, completeDataInformation, args.isAfterScan)
        }
        // Registered before checkIfAfterScan, so any navigation that check emits already has an
        // observer.
        viewModel.observeNavigation(this)
        // Runs on every view creation, including returns from the back stack.
        viewModel.checkIfAfterScan()

        val binding: FragmentRealIdNameChangeCompleteDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_name_change_complete_data,
            container,
            false
        )

        binding.viewModel = viewModel
        // With this fragment's view as lifecycle owner, LiveData bindings in the layout refresh
        // while it is active. Without an owner, the views would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
