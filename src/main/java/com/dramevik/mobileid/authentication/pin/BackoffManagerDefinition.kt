/*
 * Koin factory for PinBackoffGate: each of its three constructor arguments is resolved from the
 * scope by the parameter's declared type, and call parameters go unused.
 */
package com.dramevik.mobileid.authentication.pin

import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffGate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BackoffManagerDefinition : (Scope, ParametersHolder) -> PinBackoffGate {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinBackoffGate(
            timestamp = scope.get(),
            serverTimeBackoffStatus = scope.get(),
            backoffPeriod = scope.get()
        )
}
