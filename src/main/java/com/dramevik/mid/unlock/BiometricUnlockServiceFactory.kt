package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.biometric.BiometricUnlockService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricUnlockServiceFactory : Function2<Scope, ParametersHolder, BiometricUnlockService> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): BiometricUnlockService =
        BiometricUnlockService(
            scope.get(),
            scope.get()
        )
}
