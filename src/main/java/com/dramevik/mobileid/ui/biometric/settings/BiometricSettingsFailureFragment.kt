/*
 * Shows the biometric failure screen inside the settings flow. Its BiometricFailureViewModel is
 * built by Koin with NavigationCommand.FinishFlow passed as a parameter. Navigation events from
 * the view model are observed before the layout is inflated. The data-bound layout then reads the
 * same view model.
 */
package com.dramevik.mobileid.ui.biometric.settings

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
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentBiometricFailureBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricSettingsFailureFragment : Fragment(), AppAnalyticsInfo {

    override val name = "Biometric Settings Failure Fragment"

    /**
     * Koin applies the FinishFlow parameter only when the view model is first created for this
     * fragment. A view model that is retained across recreation keeps the one it was built with.
     */
    private val viewModel: BiometricFailureViewModel by viewModel {
        parametersOf(NavigationCommand.FinishFlow)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing here, before any view exists, means navigation commands emitted while the view
        // model starts up are not missed.
        viewModel.observeNavigation(this)

        return DataBindingUtil.inflate<FragmentBiometricFailureBinding>(
            inflater,
            R.layout.fragment_biometric_failure,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout bind once and never
            // refresh.
            lifecycleOwner = this@BiometricSettingsFailureFragment
            viewModel = this@BiometricSettingsFailureFragment.viewModel
        }.root
    }
}
