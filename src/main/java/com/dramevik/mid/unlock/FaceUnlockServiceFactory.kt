/*
 * Builds a FaceUnlockService for Koin by resolving each constructor dependency from the given
 * scope; the parameters argument is not used.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.FaceUnlockService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaceUnlockServiceFactory : (Scope, ParametersHolder) -> FaceUnlockService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FaceUnlockService(
        facePolicy = scope.get(),
        settingsPluginsObjects = scope.get(),
        timeProvider = scope.get(org.koin.core.qualifier.named("LOCAL_TIME")),
        pinFaceLockoutTimeService = scope.get()
    )
}
