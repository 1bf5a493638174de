/*
 * Koin factory that builds a PinBackoffTracker around the pin storage found in the scope, ignoring
 * any parameters passed at injection.
 */
package com.dramevik.mobileid.authentication.pin

import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BackoffPolicyDefinition : (Scope, ParametersHolder) -> PinBackoffTracker {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinBackoffTracker(
            pinStorage = scope.get()
        )
}
