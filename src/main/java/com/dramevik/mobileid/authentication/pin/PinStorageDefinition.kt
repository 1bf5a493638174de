package com.dramevik.mobileid.authentication.pin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.PinStorage2

/**
 * Koin factory for PinStorage2. It uses the application context, so the storage does not hold on
 * to an activity.
 */
internal object PinStorageDefinition : (Scope, ParametersHolder) -> PinStorage2 {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinStorage2(
            context = scope.androidApplication()
        )
}
