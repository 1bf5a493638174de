/*
 * Turns a BiometricsCommand into one of two dialogs. One is the biometric prompt from
 * BiometricPromptController, with its title and negative-button text resolved through
 * ResourcesProvider. The other is the not-enrolled dialog from BiometricAuthenticationDialog. The
 * class keeps no state of its own and only displays what it is handed.
 */
package com.dramevik.mobileid.ui.biometric

import com.dramevik.mid.unlock.biometric.BiometricAuthenticationDialog
import com.dramevik.mid.unlock.biometric.BiometricPromptController
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener.BiometricsCommand
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener.BiometricsCommand.NoBiometricEnrolled
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener.BiometricsCommand.ShowBiometricsPrompt
import com.dortavan.eid.R

class BiometricDialog internal constructor(
    private val biometricPromptController: BiometricPromptController,
    private val biometricAuthenticationDialog: BiometricAuthenticationDialog,
    private val resourcesProvider: ResourcesProvider
) {

    fun show(event: BiometricsCommand) {
        // Each of the two command objects maps to exactly one dialog; nothing else happens here.
        when (event) {
            ShowBiometricsPrompt -> showBiometricPromptDialog()
            NoBiometricEnrolled -> showBiometricNotEnrolledDialog()
        }
    }

    private fun showBiometricPromptDialog() {

        // The first argument is the prompt title and the second is the negative-button label, both
        // taken from string resources.
        biometricPromptController.showDialog(
            resourcesProvider.getString(R.string.mid_wl_unlock_biometric_prompt_title_enroll),
            resourcesProvider.getString(R.string.mid_wl_unlock_biometric_prompt_negative_button_text)
        )
    }

    private fun showBiometricNotEnrolledDialog() {
        biometricAuthenticationDialog.showDialog()
    }
}
