/*
 * Drives the enrollment screen: the primary button starts the biometric prompt through the
 * listener, and the secondary button skips straight to the success flow. Navigation comes from
 * DefaultNavigator by delegation. The listener is given fixed success and failure commands, so it
 * decides where to go after a prompt.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import androidx.lifecycle.ViewModel
import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessActivity
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener

class BiometricEnrollViewModel(
    private val biometricService: BiometricService,
    private val unlockAppEvent: UnlockAppEvent,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Lazy is required: initializers run in declaration order and the two commands are declared
     * below, so an eager build would pass them as null.
     */
    val biometricUnlockListener: BiometricUnlockListener by lazy {
        BiometricUnlockListener(
            successNavigationCommand,
            failureNavigationCommand,
            biometricService,
            unlockAppEvent
        )
    }

    /**
     * Built once and reused for every success reported by the listener.
     */
    private val successNavigationCommand: NavigationCommand = navigateToNavigationHub()
    private val failureNavigationCommand: NavigationCommand =
        NavigationCommand.To(BiometricEnrollFragmentDirections.toFailureScreen())

    fun primaryButtonAction() {
        biometricUnlockListener.showBiometricPrompt()
    }

    fun secondaryButtonAction() {
        // Builds a fresh command on each call, but to the same activity with the same flag as the
        // success path.
        navigate(navigateToNavigationHub())
    }

    // common navigation to the NavigationHub screen, used both on success
    // and for the secondary button action
    private fun navigateToNavigationHub(): NavigationCommand =
        NavigationCommand.ToFlow(
            PinFlowSuccessActivity::class.java,
            true
        )
}
