/*
 * Builds the screen where the user completes social security card data. It reads the navigation
 * arguments and resolves a CompleteDataInformation keyed by the document's key. That object, the
 * activity-shared credential view model and the after-scan flag feed a screen-scoped view model,
 * which the inflated layout binds to.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSocialSecurityCardCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDSocialSecurityCardCompleteDataFragment : Fragment(), AppAnalyticsInfo {

    /**
     * sharedViewModel scopes this view model to the activity, so its state outlives this fragment
     * and is shared with other screens.
     */
    private val realIDCredentialViewModel by sharedViewModel<RealIDCredentialViewModel>()

    override val name = "RealID Social Security Card Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val args: RealIDSocialSecurityCardCompleteDataFragmentArgs by navArgs()
        // inject is lazy, so this instance is created only when .value is read inside the view
        // model's parameters.
        val completeDataInformation = inject<CompleteDataInformation>(parameters = { parametersOf(args.documentInformation.key) })

        val viewModel: RealIDSocialSecurityCardCompleteDataViewModel by viewModel(
            parameters = { parametersOf(realIDCredentialViewModel, args.documentInformation, completeDataInformation.value, args.isAfterScan) }
        )

        viewModel.observeNavigation(this)
        viewModel.checkIfAfterScan()

        val binding =
            DataBindingUtil.inflate<FragmentRealIdSocialSecurityCardCompleteDataBinding>(
                inflater,
                R.layout.fragment_real_id_social_security_card_complete_data,
                container,
                false
            ).apply {
                this.viewModel = viewModel
                // viewLifecycleOwner stops binding observers when the view is destroyed, even if
                // the fragment instance itself is kept.
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }
}
