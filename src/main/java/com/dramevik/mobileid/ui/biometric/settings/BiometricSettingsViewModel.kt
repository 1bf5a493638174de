package com.dramevik.mobileid.ui.biometric.settings

import androidx.lifecycle.ViewModel

import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener
import com.dortavan.eid.R

class BiometricSettingsViewModel(
    private val biometricService: BiometricService,
    resourcesProvider: ResourcesProvider,
    private val unlockAppEvent: UnlockAppEvent
) : ViewModel(), Navigator by DefaultNavigator() {

    private val successNavigationCommand: NavigationCommand = NavigationCommand.FinishFlow
    private val failureNavigationCommand: NavigationCommand =
            NavigationCommand.To(BiometricSettingsFragmentDirections.toFailureScreen())

    val header: String
    val subtitle: String
    val buttonLabel: String

    val biometricUnlockListener: BiometricUnlockListener by lazy {
        BiometricUnlockListener(
                successNavigationCommand,
                failureNavigationCommand,
                biometricService,
                unlockAppEvent
        )
    }

    init {
        if (biometricService.isEnabled()) {
            header = resourcesProvider.getString(R.string.mid_wl_biometric_disable_header)
            subtitle = resourcesProvider.getString(R.string.mid_wl_biometric_settings_disable_subtitle)
            buttonLabel = resourcesProvider.getString(R.string.mid_wl_biometric_disable_primary_button_text)
        } else {
            header = resourcesProvider.getString(R.string.mid_wl_biometric_enable_header)
            subtitle = resourcesProvider.getString(R.string.mid_wl_biometric_settings_enable_subtitle)
            buttonLabel = resourcesProvider.getString(R.string.mid_wl_biometric_enable_primary_button_text)
        }
    }

    fun primaryButtonAction() {
        if (biometricService.isEnabled()) {
            biometricService.disable()
            navigate(NavigationCommand.FinishFlow)
        } else {
            biometricUnlockListener.showBiometricPrompt()
        }
    }

    fun secondaryButtonAction() = navigate(NavigationCommand.FinishFlow)

}
