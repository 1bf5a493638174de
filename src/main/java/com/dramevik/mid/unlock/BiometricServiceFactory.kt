package com.dramevik.mid.unlock

import androidx.biometric.BiometricManager
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.unlock.biometric.BiometricService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricServiceFactory : Function2<Scope, ParametersHolder, BiometricService> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): BiometricService {
        val cache = scope.get<Cache>()
        return BiometricService(
            cache,
            BiometricManager.from(scope.androidContext())
        )
    }
}
