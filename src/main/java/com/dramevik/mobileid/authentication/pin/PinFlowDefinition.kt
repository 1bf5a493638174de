/*
 * Koin factory for PinBackoffManager, resolving its pin storage, backoff status provider and
 * server time provider from the scope; injection parameters go unused.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.PinBackoffManager

internal object PinFlowDefinition : (Scope, ParametersHolder) -> PinBackoffManager {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinBackoffManager(
            pinStorage = scope.get(),
            backOffStatusProvider = scope.get(),
            serverTimeProvider = scope.get()
        )
}
