/*
 * Koin definition that builds a PinUnlockErrorProvider around the FaceUnlockService resolved from
 * the scope, tying PIN error handling to face unlock.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.face.FaceUnlockService
import com.dramevik.mid.unlock.pin.PinUnlockErrorProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinUnlockErrorProviderDefinition : (Scope, ParametersHolder) -> PinUnlockErrorProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinUnlockErrorProvider(
        faceUnlockService = scope.get<FaceUnlockService>()
    )
}
