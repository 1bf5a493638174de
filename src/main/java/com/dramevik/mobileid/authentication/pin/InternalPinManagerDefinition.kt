/*
 * Koin factory for InternalPinManager, combining the retry policy and view controller resolved
 * from the scope with the Android context Koin was started with.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InternalPinManagerDefinition : (Scope, ParametersHolder) -> InternalPinManager {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        InternalPinManager(
            pinRetryPolicy = scope.get(),
            internalPinViewController = scope.get(),
            context = scope.androidContext()
        )
}
