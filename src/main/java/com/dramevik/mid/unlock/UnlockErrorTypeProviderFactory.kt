/*
 * Builds an UnlockErrorTypeProvider for Koin, handing it the PinFaceLockoutTimeService resolved
 * from the same scope; the parameters argument is unused.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.app.UnlockErrorTypeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnlockErrorTypeProviderFactory : (Scope, ParametersHolder) -> UnlockErrorTypeProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UnlockErrorTypeProvider(
        pinFaceLockoutTimeService = scope.get()
    )
}
