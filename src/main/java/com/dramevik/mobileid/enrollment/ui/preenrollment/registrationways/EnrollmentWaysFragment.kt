/*
 * Hosts the registration-ways screen. It reads the enrollment flow from the navigation arguments,
 * passes it to a view model built by Koin, and inflates a data-bound layout whose list uses
 * WaysAdapter. Navigation observers are attached in onCreateView, and the help button is bound in
 * onViewCreated. The binding lives only until onDestroyView.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.setAndFocusForAccessibility
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentRegistrationWaysBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the available registration ways for the enrollment flow passed in the navigation arguments.
 */
class EnrollmentWaysFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "Enrollemnt Choose Registration Ways Fragment"

    /**
     * Built lazily on first access in onCreateView. The flow from the arguments is its Koin
     * parameter, so missing or invalid arguments fail at that point.
     */
    private val viewModelEnrollment: EnrollmentWaysViewModel by viewModel {
        parametersOf(navArgs.enrollmentFlow)
    }
    /**
     * Resolved with the host activity, so it must first be read while the fragment is attached;
     * its first use is in onViewCreated.
     */
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(requireActivity()) }

    private var _binding: FragmentRegistrationWaysBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws outside that
     * window.
     */
    private val binding: FragmentRegistrationWaysBinding
        get() = requireNotNull(_binding)


    private val navArgs: EnrollmentWaysFragmentArgs by navArgs(

    )

    companion object {
        const val VIEW_ID = "EnrollmentWays"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelEnrollment.observeEnrollmentNavigation(this)
        viewModelEnrollment.observeNavigation(this)
        // The ?. calls leave the title unchanged when no activity is attached or the activity has
        // no such view.
        activity?.findViewById<MaterialTextView>(R.id.options_action_bar_title)?.run {
            setAndFocusForAccessibility(getString(navArgs.enrollmentFlow.title))
        }
        _binding = FragmentRegistrationWaysBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets the layout's bindings observe LiveData from the
            // view model.
            this.lifecycleOwner = this@EnrollmentWaysFragment
            this.viewModel = viewModelEnrollment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewActionBinder.bindSecondaryAction(VIEW_ID, binding.buttonHelp, getString(R.string.mid_wl_registration_ways_help_action))

        binding.registrationWaysView.apply {
            adapter = WaysAdapter()
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later read through
        // binding throws.
        _binding = null
    }
}
