/*
 * Hosts the form for completing permanent resident card data. onCreateView takes the
 * DocumentInformation from the navigation arguments, gets the view model from Koin with it, and
 * starts navigation observation and default values. It then inflates a data-binding layout wired
 * to the view model and to a gender dropdown adapter. The date-of-birth field opens a date picker
 * whose chosen date is forwarded to the view model.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPermanentResidentCardCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDPermanentResidentCardCompleteDataFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Set only between onCreateView and onDestroyView; binding throws through requireNotNull if
     * read outside that window, for example after the view is destroyed.
     */
    private var _binding: FragmentRealIdPermanentResidentCardCompleteDataBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onCreateView before the layout or the date listener use it.
     */
    lateinit var viewModel: RealIDPermanentResidentCardCompleteDataViewModel

    override val name = "RealID Permanent Resident Card Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDPermanentResidentCardCompleteDataFragmentArgs by navArgs()
        // The navigation argument is passed as a Koin parameter, so the view model receives the
        // DocumentInformation chosen on the previous screen.
        viewModel = getViewModel { parametersOf(args.documentInformation) }
        viewModel.observeNavigation(this)
        // Runs every time the view is created, not only when the fragment is first created.
        viewModel.loadDefaultValues()

        // Gender options come from a string array resource; the layout receives the adapter as
        // genderSpinnerAdapter.
        val genders = resources.getStringArray(R.array.mid_wl_real_id_genders).toList()
        val genderSpinnerAdapter =
            NoFilterArrayAdapter(requireContext(), R.layout.dropdown_item, genders)

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_permanent_resident_card_complete_data,
            container,
            false
        )
        binding.viewModel = viewModel
        // With the view lifecycle owner, LiveData bound in the layout updates the views and stops
        // updating once the fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.genderSpinnerAdapter = genderSpinnerAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap opens a new picker dialog, and the chosen date arrives through
        // dateOfBirthDateListener.
        binding.dateOfBirth.setOnClickListener {
            it.requestFocusFromTouch()
            DatePicker(requireContext(), dateOfBirthDateListener).showDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy;
        // binding must not be read after this.
        _binding = null
    }

    /**
     * DatePickerDialog reports a zero-based month and this listener passes it on unchanged, so
     * picking 5 March 1990 calls updateDateOfBirth(1990, 2, 5).
     */
    private val dateOfBirthDateListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            viewModel.updateDateOfBirth(year, monthOfYear, dayOfMonth)
        }
}
