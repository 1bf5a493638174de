/*
 * Collects the remaining document data for the two-proofs flow. It builds its view model from the
 * navigation arguments, the activity-shared credential view model and a CompleteDataInformation
 * resolved by the document information's key. It then binds the layout to that view model along
 * with a states dropdown adapter. The statement date field opens a date picker, and the picked
 * date is sent to the view model.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.adapters.NoFilterArrayAdapter
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.ui.dialogs.DatePicker
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdTwoProofsCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class RealIDTwoProofsCompleteDataFragment : Fragment(), AppAnalyticsInfo {
    /*-----Internal properties------*/

    override val name: String = "RealID Two Proofs Complete Data Fragment"
    /**
     * Koin's sharedViewModel scopes this to the host activity, so every fragment in the flow sees
     * the same credential instance.
     */
    private val realIDCredentialViewModel: RealIDCredentialViewModel by sharedViewModel()

    /*-----Layout properties-----*/

    private var _binding: FragmentRealIdTwoProofsCompleteDataBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws outside that
     * window.
     */
    private val binding: FragmentRealIdTwoProofsCompleteDataBinding
        get() = requireNotNull(_binding)

    lateinit var viewModel: RealIDTwoProofsCompleteDataViewModel

    /**
     * Kept on the fragment, not the view, so returning from the back stack does not register
     * navigation observation or run the after-scan check a second time.
     */
    private var isAfterScanChecked = false

    /*------- Life Cycle -------*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val args: RealIDTwoProofsCompleteDataFragmentArgs by navArgs()

        val completeDataInformation by inject<CompleteDataInformation> { parametersOf(args.documentInformation.key) }

        // Koin passes these parameters by position, so their order must match the view model's
        // definition. Later calls in the same fragment scope return the existing instance.
        viewModel = getViewModel {
            parametersOf(
                realIDCredentialViewModel,
                args.documentInformation,
                args.isAfterScan,
                completeDataInformation,
            )
        }

        if (!isAfterScanChecked) {
            viewModel.observeNavigation(this)
            viewModel.checkIfAfterScan()
            isAfterScanChecked = true
        }
        val statesAdapter = NoFilterArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            viewModel.stateMapper.states,
        )

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_two_proofs_complete_data,
            container,
            false,
        )
        binding.viewModel = viewModel
        // The view lifecycle owner stops layout observers once the view is destroyed, even while
        // the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.statesSpinnerAdapter = statesAdapter
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.statementDate.setOnClickListener {
            it.requestFocusFromTouch()
            DatePicker(requireContext(), statementDateListener).showDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later use of binding throws.
        _binding = null
    }

    /*------ DateTime Picker -----*/
    private val statementDateListener =
        DatePickerDialog.OnDateSetListener { _: android.widget.DatePicker?, year: Int, month: Int, day: Int ->
            viewModel.updateStatementDate(year, month, day)
        }
}
