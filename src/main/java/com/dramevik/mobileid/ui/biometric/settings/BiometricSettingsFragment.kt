/*
 * Shows the biometric settings screen and raises the biometric prompt whenever the view model's
 * listener emits a command. That biometricUnlockListener is shared: it is handed to the injected
 * prompt controller, its navigation events are observed next to the view model's own, and its
 * biometricsEmitter commands go to BiometricDialog.show. The authentication dialog, prompt
 * controller and BiometricDialog are all created on first use, because each needs the fragment's
 * activity.
 */
package com.dramevik.mobileid.ui.biometric.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.biometric.BiometricAuthenticationDialog
import com.dramevik.mid.unlock.biometric.BiometricPromptController
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.biometric.BiometricDialog
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentBiometricSettingsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricSettingsFragment : Fragment(), AppAnalyticsInfo {

    override val name = "Biometric Settings Fragment"

    private val viewModel: BiometricSettingsViewModel by viewModel()

    /**
     * Lazy because requireActivity throws while the fragment is not attached.
     */
    private val biometricAuthenticationDialog by lazy {
        BiometricAuthenticationDialog(requireActivity())
    }

    /**
     * The listener passed here is the same instance observed in onCreateView and onViewCreated, so
     * the controller and the screen share one listener.
     */
    private val biometricPromptController: BiometricPromptController by inject {
        parametersOf(requireActivity(), viewModel.biometricUnlockListener)
    }

    /**
     * Resolving this also creates the controller and the authentication dialog above. In this
     * fragment, that first happens when a biometrics command arrives.
     */
    private val biometricDialog: BiometricDialog by inject {
        parametersOf(biometricPromptController, biometricAuthenticationDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        // The listener has navigation events of its own, separate from the view model's, so both
        // must be observed.
        viewModel.biometricUnlockListener.observeNavigation(this)

        return DataBindingUtil.inflate<FragmentBiometricSettingsBinding>(
            inflater,
            R.layout.fragment_biometric_settings,
            container,
            false
        ).apply {
            lifecycleOwner = this@BiometricSettingsFragment
            viewModel = this@BiometricSettingsFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again once the view is recreated.
        viewModel.biometricUnlockListener.biometricsEmitter.observe(
            viewLifecycleOwner,
            EventObserver<BiometricUnlockListener.BiometricsCommand> {
                biometricDialog.show(it)
            })
        // requireView is valid here because onCreateView has already returned the root view.
        updateActionBarTitle(requireView(), resources.getString(R.string.mid_wl_biometric_title))
    }
}
