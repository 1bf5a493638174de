/*
 * Koin definition that builds a FaceLockoutDuration from the environment's faceLockoutDuration
 * setting and the UnlockStorage.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.FaceLockoutDuration
import com.dramevik.mid.unlock.face.storage.UnlockStorage
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FaceLockoutDurationDefinition : (Scope, ParametersHolder) -> FaceLockoutDuration {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FaceLockoutDuration(
        lockoutDuration = scope.get<Settings>().environment.faceLockoutDuration,
        storage = scope.get<UnlockStorage>()
    )
}
