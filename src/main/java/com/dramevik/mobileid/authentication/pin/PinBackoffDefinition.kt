/*
 * Koin factory for BackoffPeriodProvider, resolving both the pin storage and the pin configuration
 * provider from the scope by their declared types.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.BackoffPeriodProvider

internal object PinBackoffDefinition : (Scope, ParametersHolder) -> BackoffPeriodProvider {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder)  =
        BackoffPeriodProvider(
            pinStorage = scope.get(),
            pinConfigurationProvider = scope.get()
        )
}
