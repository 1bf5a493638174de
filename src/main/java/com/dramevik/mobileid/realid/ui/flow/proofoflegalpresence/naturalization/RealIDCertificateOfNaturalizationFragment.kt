/*
 * Shows the certificate-of-naturalization form and ties it to a per-screen view model.
 * onCreateView builds that view model from navigation arguments plus the credential view model
 * shared across the flow. It then binds the view model to a data-binding layout along with a
 * gender dropdown adapter. Date picks go straight to the view model, and onStart asks it to reload
 * saved values.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCertificateOfNaturalizationBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class RealIDCertificateOfNaturalizationFragment : Fragment(), AppAnalyticsInfo {
    override val name = "RealID Certificate of Naturalization Fragment"

    /**
     * Assigned only in onCreateView, so the date listener and onStart depend on that having run
     * first.
     */
    lateinit var viewModel: RealIDCertificateOfNaturalizationViewModel

    /**
     * Scoped to the hosting activity, so it outlives this screen and carries the flow's shared
     * credential state.
     */
    private val realIDCredentialViewModel: RealIDCredentialViewModel by sharedViewModel()

    private var _binding: FragmentRealIdCertificateOfNaturalizationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The month arrives zero-based from DatePickerDialog (January is 0) and is passed on
     * unchanged.
     */
    private val dateOfBirthDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        viewModel.updateDateOfBirth(year, month, day)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val args: RealIDCertificateOfNaturalizationFragmentArgs by navArgs()
        viewModel = getViewModel {
            // Argument order must match the order the Koin definition reads them in.
            parametersOf(
                realIDCredentialViewModel,
                args.documentInformation,
                args.isAfterScan,
            )
        }
        viewModel.observeNavigation(this)
        val genderAdapter =
            NoFilterArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                resources.getStringArray(R.array.mid_wl_real_id_genders).asList(),
            )

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_certificate_of_naturalization,
            container,
            false,
        )
        binding.viewModel = viewModel
        // Using the view's lifecycle stops bound LiveData observers when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.genderSpinnerAdapter = genderAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dateOfBirth.setOnClickListener { view: View ->
            view.requestFocusFromTouch()

            DatePicker(requireContext(), dateOfBirthDateListener).showDialog()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so values reload when returning to this screen.
        viewModel.loadSavedValues()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }
}
