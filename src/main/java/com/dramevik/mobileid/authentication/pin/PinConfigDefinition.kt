/*
 * Koin factory that wraps the wallet configuration provider from the scope in a PinPolicyProvider;
 * parameters passed at injection are ignored.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.PinPolicyProvider

internal object PinConfigDefinition : (Scope, ParametersHolder) -> PinPolicyProvider {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinPolicyProvider(
            walletConfigurationProvider = scope.get()
        )
}
