/*
 * Builds a PinFaceLockoutTimeService for Koin from scope dependencies, ignoring the parameters
 * argument.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinFaceLockoutTimeServiceFactory : (Scope, ParametersHolder) -> PinFaceLockoutTimeService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinFaceLockoutTimeService(
        facePolicy = scope.get(),
        serverTimeProvider = scope.get(org.koin.core.qualifier.named("SERVER_TIME")),
        localTimeProvider = scope.get(org.koin.core.qualifier.named("LOCAL_TIME"))
    )
}
