/*
 * Receives unlock results and turns them into analytics calls on UnlockAppEvent, a switch on
 * BiometricService, and either navigation or a dialog command. Constructing the listener already
 * reports a biometric unlock start. Success enables biometrics, reports success and navigates to
 * the success destination. A biometric error either emits NoBiometricEnrolled or navigates to the
 * failure destination, and then always disables biometrics. Other errors are only reported.
 */
package com.dramevik.mobileid.ui.biometric

import androidx.lifecycle.MutableLiveData
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mid.unlock.app.UnlockType
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener.BiometricsCommand.NoBiometricEnrolled
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener.BiometricsCommand.ShowBiometricsPrompt

class BiometricUnlockListener(
    private val successNavigationCommand: NavigationCommand,
    private val failureNavigationCommand: NavigationCommand,
    private val biometricService: BiometricService,
    private val unlockAppEvent: UnlockAppEvent
) :
    UnlockListener,
    Navigator by DefaultNavigator() {

    /**
     * Observed by the UI, which passes each command to BiometricDialog; showBiometricPrompt and
     * handleBiometricError are the only writers here.
     */
    val biometricsEmitter = MutableLiveData<LiveDataEvent<BiometricsCommand>>()

    init {
        // Runs at construction, so the start event is logged before any prompt appears.
        unlockAppEvent.onStart(UnlockType.BIOMETRICS)
    }

    fun showBiometricPrompt() {
        biometricsEmitter emit ShowBiometricsPrompt
    }

    override fun success(unlockSuccess: UnlockSuccess) {
        // Enabling happens before navigation, so the next screen already sees biometrics switched
        // on.
        biometricService.enable()
        unlockAppEvent.onSuccess(unlockSuccess)
        navigate(successNavigationCommand)
    }

    override fun failure(unlockError: UnlockError) {
        unlockAppEvent.onFailure(unlockError)
        when (unlockError) {
            is UnlockError.BiometricError -> handleBiometricError(unlockError)
            else -> Unit
        }
    }

    private fun handleBiometricError(unlockError: UnlockError.BiometricError) {
        // 11: no biometrics enrolled on the device
        if (unlockError.errorCode == 11
        ) {
            biometricsEmitter emit NoBiometricEnrolled
        } else {
            navigate(failureNavigationCommand)
        }
        // This runs after either branch, so every biometric error leaves biometrics disabled.
        biometricService.disable()
    }

    sealed class BiometricsCommand {
        object ShowBiometricsPrompt : BiometricsCommand()
        object NoBiometricEnrolled : BiometricsCommand()
    }
}
