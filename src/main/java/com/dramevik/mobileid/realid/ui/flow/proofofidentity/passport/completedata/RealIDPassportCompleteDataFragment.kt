/*
 * Shows a data-binding form whose view model is built from the navigation arguments and whose
 * fields are filled from a gender dropdown, a country picker and two date pickers. onCreateView
 * creates the view model, adapter and binding, and onViewCreated then attaches listeners that
 * forward each user choice to the view model's update methods. The binding is held only between
 * onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.adapters.NoFilterArrayAdapter
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.ui.dialogs.DatePicker
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPassportCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDPassportCompleteDataFragment : Fragment(), AppAnalyticsInfo {

    private var _binding: FragmentRealIdPassportCompleteDataBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView assigns the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Assigned in onCreateView; the date listeners below read it only when a dialog reports a
     * date, which comes after that assignment.
     */
    private lateinit var completeDataViewModel: RealIDPassportCompleteDataViewModel
    override val name: String = "RealID Passport Complete Data Fragment"

    /**
     * Year, month and day are passed on exactly as the dialog reports them, with no conversion
     * here.
     */
    private val dateOfBirthDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        completeDataViewModel.updateDateOfBirth(year, month, day)
    }
    private val expiryDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        completeDataViewModel.updateExpirationDate(year, month, day)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args by navArgs<RealIDPassportCompleteDataFragmentArgs>()
        completeDataViewModel = getViewModel<RealIDPassportCompleteDataViewModel> {
            // Koin hands these two values, in this order, to the view model's definition.
            parametersOf(args.documentInformation, args.isLegalPresenceFlow)
        }
        completeDataViewModel.observeNavigation(this)

        val genderListSelections = resources.getStringArray(R.array.mid_wl_real_id_genders).toList()
        val spinnerAdapter = NoFilterArrayAdapter(requireContext(), R.layout.dropdown_item, genderListSelections)

        DataBindingUtil.inflate<FragmentRealIdPassportCompleteDataBinding>(
            inflater, R.layout.fragment_real_id_passport_complete_data, container, false
        ).apply {
            // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
            // while the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = completeDataViewModel
            genderSpinnerAdapter = spinnerAdapter
            // Stored inside apply so the binding getter on the return line already has a value.
            _binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.countryPicker.setOnCountryChangeListener {
            // The picker's name code, not its display name, is what the view model receives.
            completeDataViewModel.setIssuanceCountry(binding.countryPicker.selectedCountryNameCode)
        }

        // The country is also pushed on dialog dismiss, so the view model receives the picked
        // country's code even when the change listener does not fire.
        binding.countryPicker.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                completeDataViewModel.setIssuanceCountry(binding.countryPicker.selectedCountryNameCode)
            }
            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) = Unit
            override fun onCcpDialogOpen(dialog: Dialog?) = Unit
        })

        binding.dateOfBirth.setOnClickListener {
            // Moves focus to the tapped field before the dialog opens.
            it.requestFocusFromTouch()
            DatePicker(requireContext(), dateOfBirthDateListener)
                .showDialog()
        }
        binding.expirationDate.setOnClickListener {
            binding.expirationDate.requestFocusFromTouch()
            DatePicker(requireContext(), expiryDateListener)
                .showDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
