package com.dramevik.mid.unlock

import androidx.fragment.app.FragmentActivity
import com.dramevik.mid.unlock.biometric.BiometricPromptController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricPromptControllerFactory : Function2<Scope, ParametersHolder, BiometricPromptController> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): BiometricPromptController {

        val activity = parmaHolder.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val unlockListener = parmaHolder.elementAt<UnlockListener>(1, UnlockListener::class)
        return BiometricPromptController(activity, unlockListener)
    }
}
