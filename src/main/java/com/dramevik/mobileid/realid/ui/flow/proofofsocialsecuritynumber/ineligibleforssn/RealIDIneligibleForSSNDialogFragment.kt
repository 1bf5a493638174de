/*
 * Shows a bottom-sheet dialog whose layout is data-bound to a view model built from the dialog's
 * navigation argument. onCreateView reads the args, creates the Koin view model from
 * documentInformation, and passes this fragment to observeNavigation. It then inflates the
 * binding, attaches the view model and returns the root view.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.DialogFragmentRealIdIneligibleForSsnBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDIneligibleForSSNDialogFragment : BottomSheetDialogFragment(), AppAnalyticsInfo {
    override val name = "RealID Ineligible for SSN Dialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDIneligibleForSSNDialogFragmentArgs by navArgs()
        val realIDIneligibleForSSNViewModel: RealIDIneligibleForSSNViewModel by viewModel {
            // parametersOf hands documentInformation to the Koin definition that constructs the
            // view model, so each dialog's view model gets the document it was opened with.
            parametersOf(args.documentInformation)
        }
        realIDIneligibleForSSNViewModel.observeNavigation(this)
        return DataBindingUtil.inflate<DialogFragmentRealIdIneligibleForSsnBinding>(
            inflater,
            R.layout.dialog_fragment_real_id_ineligible_for_ssn,
            container,
            false,
        ).apply {
            // Using the view's lifecycle rather than the fragment's lets observable bindings in
            // the layout update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = realIDIneligibleForSSNViewModel
        }.root
    }
}
