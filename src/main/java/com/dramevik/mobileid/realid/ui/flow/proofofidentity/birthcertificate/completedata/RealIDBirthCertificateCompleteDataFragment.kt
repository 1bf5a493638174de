/*
 * Shows the birth-certificate form and binds it to a view model built by Koin. The view model
 * receives the activity-shared credential view model plus the document info and after-scan flag
 * from the navigation arguments. onCreateView builds that view model, attaches its navigation to
 * the fragment and runs the after-scan check. It then fills the state and gender dropdown adapters
 * and binds everything to the inflated layout.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.adapters.NoFilterArrayAdapter
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdBirthCertificateCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class RealIDBirthCertificateCompleteDataFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "RealID Birth Certificate Complete Data Fragment"

    /**
     * Assigned only inside onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RealIDBirthCertificateCompleteDataViewModel
    /**
     * sharedViewModel scopes this to the host activity, so the credential data is shared with the
     * other fragments of the flow.
     */
    private val realIDCredentialViewModel: RealIDCredentialViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args by navArgs<RealIDBirthCertificateCompleteDataFragmentArgs>()
        // parametersOf passes three values in this order, and the Koin definition for the view
        // model must take them in the same order. A new view model is created on each onCreateView
        // call.
        viewModel = getViewModel { parametersOf(realIDCredentialViewModel, args.documentInformation, args.isAfterScan) }
        viewModel.observeNavigation(this)
        // Runs every time the view is created, after the navigation observer is attached.
        viewModel.checkIfAfterScan()

        val genders = resources.getStringArray(R.array.mid_wl_real_id_genders).toList()
        // State names come from the view model's stateMapper. Gender names come from a
        // string-array resource.
        val statesAdapter = NoFilterArrayAdapter<String>(requireContext(), R.layout.dropdown_item, viewModel.stateMapper.states)
        val gendersAdapter = NoFilterArrayAdapter<String>(requireContext(), R.layout.dropdown_item, genders)
        return DataBindingUtil.inflate<FragmentRealIdBirthCertificateCompleteDataBinding>(inflater,
                R.layout.fragment_real_id_birth_certificate_complete_data, container, false).apply {
            this.viewModel = this@RealIDBirthCertificateCompleteDataFragment.viewModel
            // Ties the layout's observed data to the view's lifecycle rather than the fragment's,
            // so updates stop once the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            this.statesSpinnerAdapter = statesAdapter
            this.genderSpinnerAdapter = gendersAdapter
        }.root
    }
}
