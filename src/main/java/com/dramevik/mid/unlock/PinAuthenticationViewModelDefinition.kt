/*
 * Internal Koin definition that builds a PinAuthenticationViewModel from the PinStorage resolved
 * from the scope, usable only within its module.
 */
package com.dramevik.mid.unlock

import com.dramevik.mobileid.authentication.pin.PinAuthenticationViewModel
import com.dramevik.mobileid.pin.PinStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinAuthenticationViewModelDefinition : (Scope, ParametersHolder) -> PinAuthenticationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinAuthenticationViewModel(
        pinStorage = scope.get<PinStorage>()
    )
}
