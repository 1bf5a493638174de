/*
 * Koin definition that builds a PinUnlockErrorService from the PinUnlockErrorProvider and the
 * server-time TimeProvider.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.pin.PinUnlockErrorProvider
import com.dramevik.mid.unlock.pin.PinUnlockErrorService
import com.dramevik.mid.unlock.time.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PinUnlockErrorServiceDefinition : (Scope, ParametersHolder) -> PinUnlockErrorService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinUnlockErrorService(
        pinUnlockErrorProvider = scope.get<PinUnlockErrorProvider>(),
        timeProvider = scope.get<TimeProvider>(named("SERVER_TIME"))
    )
}
