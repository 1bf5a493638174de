package com.dramevik.mobileid.authentication.pin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.EncryptedPinStorage

/**
 * Koin factory for EncryptedPinStorage. It uses the application context, so the storage does not hold on
 * to an activity.
 */
internal object PinStorageDefinition : (Scope, ParametersHolder) -> EncryptedPinStorage {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        EncryptedPinStorage(
            context = scope.androidApplication()
        )
}
