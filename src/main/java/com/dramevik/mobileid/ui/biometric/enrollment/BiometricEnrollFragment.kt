/*
 * Shows the biometric enrollment screen, binds its layout to the view model, and opens a biometric
 * dialog whenever the listener emits an event. Koin supplies the view model and builds the prompt
 * controller and dialog with the activity and the view model's listener as parameters. Both the
 * view model and its listener are observed for navigation commands, so either one can move the
 * user off this screen.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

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
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.biometric.BiometricDialog
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentBiometricEnrollBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricEnrollFragment : Fragment(), AppAnalyticsInfo {

    private val viewModel: BiometricEnrollViewModel by viewModel()
    /**
     * Lazy so requireActivity runs only on first access; reading it before the fragment is
     * attached throws IllegalStateException.
     */
    private val biometricAuthenticationDialog: BiometricAuthenticationDialog by lazy {
        BiometricAuthenticationDialog(requireActivity())
    }
    /**
     * The controller gets the view model's listener, so prompt results go back through that same
     * listener.
     */
    private val biometricPromptController: BiometricPromptController by inject {
        parametersOf(requireActivity(), viewModel.biometricUnlockListener)
    }

    /**
     * Resolving this also resolves the controller and the authentication dialog, so it must not be
     * read before the fragment is attached.
     */
    private val biometricDialog: BiometricDialog by inject {
        parametersOf(biometricPromptController, biometricAuthenticationDialog)
    }

    override val name: String = "Biometric Enroll Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both objects issue navigation commands, so both are observed; the cast below throws
        // ClassCastException if the listener does not implement Navigator.
        viewModel.observeNavigation(this)

        (viewModel.biometricUnlockListener as Navigator).observeNavigation(this)

        return DataBindingUtil.inflate<FragmentBiometricEnrollBinding>(
            inflater,
            R.layout.fragment_biometric_enroll,
            container,
            false
        )
            .apply {
                // Needed so LiveData used in the layout expressions updates the bound views.
                lifecycleOwner = this@BiometricEnrollFragment
                viewModel = this@BiometricEnrollFragment.viewModel
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // for showing biometrics dialog depending on enroll or authentication type
        viewModel.biometricUnlockListener.biometricsEmitter.observe(
            viewLifecycleOwner, EventObserver {
                // The observer is bound to viewLifecycleOwner, so it stops when the view is
                // destroyed, even if the fragment itself lives on.
                biometricDialog.show(it)
            }
        )
    }
}
