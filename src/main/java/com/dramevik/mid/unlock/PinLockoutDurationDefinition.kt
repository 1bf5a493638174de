/*
 * Koin definition that builds a PinLockoutDuration on the server-time TimeProvider.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.pin.PinLockoutDuration
import com.dramevik.mid.unlock.time.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PinLockoutDurationDefinition : (Scope, ParametersHolder) -> PinLockoutDuration {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinLockoutDuration(
        timeProvider = scope.get<TimeProvider>(named("SERVER_TIME"))
    )
}
