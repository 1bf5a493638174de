/*
 * Shows the biometric failure screen with a BiometricFailureViewModel obtained from Koin. The view
 * model is given a command that opens MainActivity with the back stack cleared. onCreateView first
 * starts observing the view model's navigation, then inflates the data-bound layout and attaches
 * the view model to it. Attaching the view model lets the layout's button reach onButtonClick.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentBiometricFailureBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricEnrollFailureFragment : Fragment(), AppAnalyticsInfo {
    override val name = "Biometric Enroll Failure Fragment"

    /**
     * The parameter is read when the view model is first accessed, which happens in onCreateView.
     */
    private val viewModel by viewModel<BiometricFailureViewModel> { parametersOf(navigationCommand) }
    /**
     * A getter, so each access builds a new command; with clearStack = true it targets MainActivity as
     * the root of a new flow.
     */
    private val navigationCommand: NavigationCommand
        get() = NavigationCommand.ToFlow(MainActivity::class.java, clearStack = true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observation is registered before the binding exists, so any navigation triggered through
        // the layout is already being observed.
        viewModel.observeNavigation(this)

        val binding = DataBindingUtil.inflate<FragmentBiometricFailureBinding>(
            inflater,
            R.layout.fragment_biometric_failure,
            container,
            false
        ).apply {
            // The binding needs a lifecycle owner so that LiveData used in layout expressions
            // updates the views.
            lifecycleOwner = this@BiometricEnrollFailureFragment
            viewModel = this@BiometricEnrollFailureFragment.viewModel
        }

        return binding.root
    }
}
